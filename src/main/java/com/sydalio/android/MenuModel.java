/*
 * Builds a menu item model from the attributes at the parser's current element, keeping id, title,
 * titleCondensed, tooltipText and layoutName by attribute name and ignoring all others.
 * Placeholder values are resolved only after every attribute has been read, so attribute order
 * does not matter.
 */
package com.sydalio.android;

import org.xmlpull.v1.XmlPullParser;

/**
 * Model representing menu structure
 */
public class MenuModel {

    public final String id;
    public final String layoutName;
    public String title;
    public String titleCondensed;
    public String tooltipText;

    public MenuModel(XmlPullParser parser) {
        String id = null;
        String title = null;
        String titleCondensed = null;
        String tooltipText = null;
        String layoutName = null;

        // An attribute absent from the element leaves its value null; a repeated name keeps the
        // last value.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            final String attributeName = parser.getAttributeName(i);
            final String attributeValue = parser.getAttributeValue(i);

            switch (attributeName) {
                case "id":
                    id = attributeValue;
                    break;
                case "title":
                    title = attributeValue;
                    break;
                case "layoutName":
                    layoutName = attributeValue;
                    break;
                case "titleCondensed":
                    titleCondensed = attributeValue;
                    break;
                case "tooltipText":
                    tooltipText = attributeValue;
                    break;
                default:
                    break;
            }
        }
        this.id = id;
        this.title = title;
        // A title of "$id" takes the id, which can itself be null.
        if (this.title != null && this.title.equals("$id"))
            this.title = this.id;
        this.titleCondensed = titleCondensed;
        // "$title" uses the already resolved title, so with title "$id" and titleCondensed
        // "$title" both end up as the id.
        if (this.titleCondensed != null) {
            if (this.titleCondensed.equals("$id"))
                this.titleCondensed = this.id;
            else {
                if (this.titleCondensed.equals("$title"))
                    this.titleCondensed = this.title;
            }
        }
        // Resolved the same way as titleCondensed, against the id or the resolved title.
        this.tooltipText = tooltipText;
        if (this.tooltipText != null) {
            if (this.tooltipText.equals("$id"))
                this.tooltipText = this.id;
            else {
                if (this.tooltipText.equals("$title"))
                    this.tooltipText = this.title;
            }
        }
        this.layoutName = layoutName;

    }


    @Override
    public final String toString() {
        // tooltipText is not part of this text.
        return "MenuModel: id = " + id + "; title = " + title + "; titleCondensed = " + titleCondensed +
                "; layoutName = " + layoutName + ";";
    }
}
