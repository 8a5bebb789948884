package app.auth.ui;

public abstract class ResolvedSignInViewModelClassName implements f5.e_2 {
    public static String getClassName() {
        // Assumes f5.d_2.d returns a String; any other type throws ClassCastException.
        return (String) f5.d_2.d(SignInViewModelClassName.getClassName());
    }
}
