/*
 * Stand-in for thoughtbot expandable-recycler-view, not the library: it is not served from Maven
 * Central. Only the members the project calls.
 */
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** Returns true if the group at this flat position was expanded (and is now collapsed). */
    boolean onGroupClick(int flatPos);
}
