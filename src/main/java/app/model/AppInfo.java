/*
 * Holds one promoted app, keyed by its package name, while it is loaded: the loader fills title,
 * descriptions, numbers, icon and pages from the cache or the store, then marks it cached or
 * fetched. Readers check isLoaded, which is true if either mark is set. Pages are a growing list
 * that callers add to through addPage or read directly through getPages.
 */
package app.model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A promoted app: its store details, icon and pages, and whether they came from the cache or the
 * store.
 */
public class AppInfo {
    /**
     * Fixed at construction and the only field set there, so a fresh instance has a null title and
     * icon, zero numbers, no pages, and isLoaded false.
     */
    private final String packageName;
    private String title;
    private String description;
    private String shortDescription;
    private int ageRestriction;
    private int iconSize;
    private int priority;
    private float rating;
    private Bitmap icon;
    /**
     * getPages hands out this list itself, so any change a caller makes to it shows here; addPage
     * appends with no check for duplicates or null.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    private boolean needsPages;
    /**
     * cached and fetched are separate marks: isLoaded is true when either is set, and neither
     * setter clears the other.
     */
    private boolean cached;
    private boolean fetched;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public int getAgeRestriction() {
        return ageRestriction;
    }

    public void setAgeRestriction(int ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public int getIconSize() {
        return iconSize;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public List<Bitmap> getPages() {
        return pages;
    }

    public void addPage(Bitmap page) {
        pages.add(page);
    }

    /**
     * False unless set: the cache reads pages back only for an app that needs them.
     */
    public boolean needsPages() {
        return needsPages;
    }

    public void setNeedsPages(boolean needsPages) {
        this.needsPages = needsPages;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setFetched(boolean fetched) {
        this.fetched = fetched;
    }

    /**
     * True once the app came from the cache or from the store.
     */
    public boolean isLoaded() {
        return cached || fetched;
    }
}
