/*
 * Holds three int ids; listHeader directly follows listItem, but listFooter does not.
 */
package app.res.ids.views;

// Resource id constants.
public final class ListIds {

    public static final int listItem = 2131427548;
    public static final int listHeader = 2131427549;
    public static final int listFooter = 2131427556;
}
