/*
 * Reads and updates the phrase and category tables of carukg.db, version 1, which
 * SQLiteAssetHelper supplies from the app's assets. All three phrase queries build each Phrase the
 * same way. They set the id and saved flag, pass the Russian and Kyrgyz texts through
 * unscrambleText, and take a display number from the shared rowNumber counter. Categories come
 * from their own table and reuse Phrase to carry an id, a decoded name and an image string. Each
 * query closes its cursor after reading, while the database stays open with the helper.
 */
package com.elsatix.phrasebookrukg.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elsatix.phrasebookrukg.d.Phrase;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public final class DatabaseHelper extends SQLiteAssetHelper {
    public DatabaseHelper(Context context) {
        super(context, "carukg.db", null, 1);
    }

    /**
     * Lowers each character's code by 2604; the reverse before and the reverse after cancel out,
     * so the output keeps the input's order. A code below 2604 wraps around through the char cast,
     * and a null column value throws when the StringBuffer is built.
     */
    private static String unscrambleText(String text) {
        char[] chars = new StringBuffer(text).reverse().toString().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] - 2604);
        }
        return new StringBuffer(String.valueOf(chars)).reverse().toString();
    }

    public final ArrayList<Phrase> getSavedItems() {
        ArrayList<Phrase> phrases = new ArrayList<>();
        // Only rows with saved = 1 are returned, numbered from 1.
        this.rowNumber = 1;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * from items WHERE saved = ?", new String[]{"1"});
        // moveToFirst is false for an empty result, so no matching rows gives an empty list, not
        // an error.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Phrase item = new Phrase();
                item.setId(cursor.getInt(cursor.getColumnIndex("item_id")));
                item.setTextRu(unscrambleText(cursor.getString(cursor.getColumnIndex("item_txt_ru"))));
                item.setTextKg(unscrambleText(cursor.getString(cursor.getColumnIndex("item_txt_kg"))));
                // Numbers follow cursor order: three saved rows get 1, 2 and 3, whatever their
                // item_id values are.
                item.setNumber(this.rowNumber);
                item.setSaved(cursor.getInt(cursor.getColumnIndex("saved")));
                this.rowNumber++;
                phrases.add(item);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return phrases;
    }

    /**
     * Shared counter for display numbers. Each phrase query resets it to 1, so every list is
     * numbered 1 to n.
     */
    private int rowNumber = 1;

    public final ArrayList<Phrase> getItemsByCategory(Integer categoryId) {
        ArrayList<Phrase> phrases = new ArrayList<>();
        this.rowNumber = 1;
        // The id is sent in its string form; String.valueOf turns a null Integer into the text
        // "null", which then matches no row.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * from items WHERE cat_id = ?",
                new String[]{String.valueOf(categoryId)});
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Phrase item = new Phrase();
                item.setId(cursor.getInt(cursor.getColumnIndex("item_id")));
                item.setTextRu(unscrambleText(cursor.getString(cursor.getColumnIndex("item_txt_ru"))));
                item.setTextKg(unscrambleText(cursor.getString(cursor.getColumnIndex("item_txt_kg"))));
                item.setNumber(this.rowNumber);
                item.setSaved(cursor.getInt(cursor.getColumnIndex("saved")));
                this.rowNumber++;
                phrases.add(item);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return phrases;
    }

    /**
     * Writes the saved flag for the row whose item_id equals the phrase's id. The Phrase object
     * itself is left unchanged, so the caller must also update its saved value for the adapter's
     * icon to match.
     */
    public final void updateSaved(Phrase item, Integer saved) {
        SQLiteDatabase db = getReadableDatabase();
        ContentValues args = new ContentValues();
        args.put("saved", saved);
        db.update("items", args, "item_id=?", new String[]{item.getId().toString()});
    }

    /**
     * Uses the same row mapping as the other phrase queries, but over the whole items table,
     * numbered 1 to n in cursor order.
     */
    public final ArrayList<Phrase> getAllItems() {
        ArrayList<Phrase> phrases = new ArrayList<>();
        this.rowNumber = 1;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * from items", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Phrase item = new Phrase();
                item.setId(cursor.getInt(cursor.getColumnIndex("item_id")));
                item.setTextRu(unscrambleText(cursor.getString(cursor.getColumnIndex("item_txt_ru"))));
                item.setTextKg(unscrambleText(cursor.getString(cursor.getColumnIndex("item_txt_kg"))));
                item.setNumber(this.rowNumber);
                item.setSaved(cursor.getInt(cursor.getColumnIndex("saved")));
                this.rowNumber++;
                phrases.add(item);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return phrases;
    }

    /**
     * Does not touch rowNumber, leaves texts, number and saved null on each Phrase, and stores the
     * img column as read, without unscrambling it.
     */
    public final ArrayList<Phrase> getCategories() {
        ArrayList<Phrase> categories = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * from category", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Phrase category = new Phrase();
                category.setCategoryId(cursor.getInt(cursor.getColumnIndex("cat_id")));
                category.setCategoryName(unscrambleText(cursor.getString(cursor.getColumnIndex("cat_name"))));
                category.setImage(cursor.getString(cursor.getColumnIndex("img")));
                categories.add(category);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return categories;
    }
}
