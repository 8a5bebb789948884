package app.account;

public abstract class ResolvedSignUpViewModelClassName implements f5.e_2 {
    public static String getClassName() {
        return (String) f5.d_2.d(SignUpViewModelClassName.getClassName());
    }
}
