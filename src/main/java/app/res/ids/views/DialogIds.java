/*
 * Holds two fixed int ids for other code to read.
 */
package app.res.ids.views;

// Resource id constants.
public final class DialogIds {

    public static final int dialogTitle = 2130903097;
    public static final int dialogMessage = 2130903717;
}
