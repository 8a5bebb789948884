package app.main;

public abstract class ResolvedMainActivityViewModelClassName {
    public static String getClassName() {
        return (String) f5.d_2.d(MainActivityViewModelClassName.getClassName());
    }
}
