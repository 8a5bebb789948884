/*
 * Holds a single view resource id as a mutable static int.
 */
package app.viewmodel;

public abstract class ResourceIds {

    public static int viewId = 2131296783;
}
