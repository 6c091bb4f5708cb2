/*
 * Plain holder for one row of either the items table or the category table. Phrase rows fill id,
 * both texts, number and saved, while category rows fill categoryId, categoryName and image. Every
 * field starts null and changes only through its setter, so a getter returns null for any field
 * the producing query did not set.
 */
package com.elsatix.phrasebookrukg.d;

public final class Phrase {
    private Integer categoryId = null;
    private String categoryName = null;
    private String extra = null;
    private String note = null;
    private String textKg = null;
    private String textRu = null;
    private String image = null;
    /**
     * A 1-based position in the list its query produced, not the database id; the adapter prints
     * it before the Kyrgyz text.
     */
    private Integer number = null;
    private Integer position = null;
    private Integer id = null;
    /**
     * 1 marks a favourite; it is set by every phrase query and unboxed when a card is bound.
     */
    private Integer saved = null;

    public final String getImage() {
        return this.image;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setTextKg(String textKg) {
        this.textKg = textKg;
    }

    public final void setTextRu(String textRu) {
        this.textRu = textRu;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final String getNote() {
        return this.note;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final Integer getSaved() {
        return this.saved;
    }

    public final String getTextRu() {
        return this.textRu;
    }

    public final String getTextKg() {
        return this.textKg;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setSaved(Integer saved) {
        this.saved = saved;
    }

    public final void setNote(String note) {
        this.note = note;
    }
}
