/*
 * Loads three tab-separated asset files lazily, caches them in static fields and answers lookups
 * by category or title. Each public getter fills its cache on first call under the class lock,
 * then works in memory. Pictures are filtered through find(), chat rows are filtered on each call,
 * and getArticles() returns the cached list itself.
 */
package com.elneto.vnoad.vnoaqrwr.data;

import com.elneto.vnoad.vnoaqrwr.App;
import com.elneto.vnoad.vnoaqrwr.entity.ChatModel;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data, read from the assets once: pictures.txt (category, title; the picture is its
 * category's pic/&lt;n&gt;.png, n its category's place in the file), articles.txt (title, HTML) and chat.txt
 * (category, line). Each row is one line, its fields split by a tab.
 */
public class ImageRepository {
    /**
     * Null until first use; the synchronized loaders fill each one once per process.
     */
    private static List<DataModel> pictures;
    private static List<DataModel> articles;
    private static List<String[]> chats;

    private static List<String[]> read(String file) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(App.getContext().getAssets().open(file), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The limit of 2 keeps any further tabs inside the second field. A line with no
                // tab gives a one-element row, and reading row[1] then throws.
                rows.add(line.split("\t", 2));
            }
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception instead of an empty
            // list.
            throw new IllegalStateException("asset " + file, e);
        }
        return rows;
    }

    private static synchronized List<DataModel> pictures() {
        if (pictures == null) {
            pictures = new ArrayList<>();
            List<String> categories = new ArrayList<>();
            for (String[] row : read("pictures.txt")) {
                DataModel model = new DataModel();
                model.movieType = row[0];
                model.title = row[1];
                if (!categories.contains(row[0])) categories.add(row[0]);
                // Example: rows in categories A, B, A give pic/1.png, pic/2.png and pic/1.png,
                // because the number is the category's first-seen order plus one. img and content
                // hold the same URL.
                model.img = model.content = "file:///android_asset/pic/" + (categories.indexOf(row[0]) + 1) + ".png";
                pictures.add(model);
            }
        }
        return pictures;
    }

    /** The pictures whose category is text, or with inTitle those whose title contains text. */
    private static List<DataModel> find(String text, boolean inTitle) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : pictures()) {
            // Title matching is a substring test, so an empty text matches every picture; category
            // matching needs an exact match.
            if (inTitle ? model.title.contains(text) : model.movieType.equals(text)) {
                list.add(model);
            }
        }
        return list;
    }

    public static List<DataModel> getImages(String category) {
        return find(category, false);
    }

    public static List<DataModel> search(String title) {
        return find(title, true);
    }

    public static synchronized List<DataModel> getArticles() {
        if (articles == null) {
            articles = new ArrayList<>();
            for (String[] row : read("articles.txt")) {
                DataModel model = new DataModel();
                model.title = row[0];
                model.content = row[1];
                articles.add(model);
            }
        }
        return articles;
    }

    /** The chat lines of one category. */
    public static synchronized List<ChatModel> getChats(String type) {
        if (chats == null) {
            // Rows are cached raw and filtered on each call, so every call builds a new list.
            chats = read("chat.txt");
        }
        List<ChatModel> list = new ArrayList<>();
        for (String[] row : chats) {
            if (row[0].equals(type)) {
                list.add(new ChatModel(row[1]));
            }
        }
        return list;
    }
}
