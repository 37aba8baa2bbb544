/*
 * Holds one installed application's display label, package name, version text and icon as a
 * mutable record; MainActivity creates one for each matching installed package and passes the list
 * to AppsAdapter.
 */
package com.pelrerix.app;

import android.graphics.drawable.Drawable;

public class App {
    private String name;
    private String packageName;
    private String version;
    private Drawable icon;

    /**
     * Package-private, so only classes in com.pelrerix.app can create an App; no argument is
     * checked for null.
     */
    App(String name, String packageName, String version, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.version = version;
        this.icon = icon;
    }

    String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
