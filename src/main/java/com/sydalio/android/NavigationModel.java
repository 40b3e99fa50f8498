/*
 * Plain data holder for a navigation entry's id, label and layout name, printed by toString.
 */
package com.sydalio.android;

public class NavigationModel
{
    public String id;
    public String label;
    public String layoutName;

    @Override
    public String toString() {
        return ("NavigationModel: id = " + id + "; label = " + label + ";  layoutName =" + layoutName);
    }
}
