package app.auth.ui;

import b1.l1_2;

import g0.a1_2;

import g5.k0_2;

import i0.l_2;
import i0.o_2;

import s5.p_2;

import t5.u_2;

public final class SignInComposableSingletons {
    public static final SignInComposableSingletons INSTANCE = new SignInComposableSingletons();
    /**
     * Each lambda is built once and kept in a static field, so every composition reuses the same
     * instance. Each integer key matches the one in that lambda's trace call.
     */
    public static p_2 emailFieldContent = q0.c_2.c(1340625894, false, EmailFieldContent.INSTANCE);
    public static p_2 emailIconContent = q0.c_2.c(65702339, false, SignInIconContent.INSTANCE);
    public static p_2 passwordFieldContent = q0.c_2.c(262895773, false, PasswordFieldContent.INSTANCE);
    public static p_2 passwordIconContent = q0.c_2.c(-872961222, false, PasswordIconContent.INSTANCE);

    public final p_2 getEmailFieldContent() {
        return emailFieldContent;
    }

    public final p_2 getEmailIconContent() {
        return emailIconContent;
    }

    public final p_2 getPasswordFieldContent() {
        return passwordFieldContent;
    }

    public final p_2 getPasswordIconContent() {
        return passwordIconContent;
    }

    static final class SignInIconContent extends u_2 implements p_2 {
        public static final SignInIconContent INSTANCE = new SignInIconContent();

        SignInIconContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((l_2) composer, ((Number) changed).intValue());
            return k0_2.a;
        }

        public final void content(l_2 composer, int changed) {
            // Returns early, after composer.x(), when the change bits masked with 11 equal 2 and
            // composer.s() holds. The other three bodies use the same check.
            if ((changed & 11) == 2 && composer.s()) {
                composer.x();
                return;
            }
            // The trace start and end calls sit behind the same o_2.G() test, so they stay paired.
            // Any early return must stay before the start call.
            if (o_2.G()) {
                o_2.S(65702339, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-2.<anonymous> (SignInFragment.kt:224)");
            }
            g0.p_2.b(e0.b_2.a(d0.a_2.a.a()), null, null, l1_2.b.c(), composer, 3120, 4);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    static final class EmailFieldContent extends u_2 implements p_2 {
        public static final EmailFieldContent INSTANCE = new EmailFieldContent();

        EmailFieldContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The changed flags arrive boxed and are unboxed through Number. The result is always
            // k0_2.a.
            content((l_2) composer, ((Number) changed).intValue());
            return k0_2.a;
        }

        public final void content(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.s()) {
                composer.x();
                return;
            }
            if (o_2.G()) {
                o_2.S(1340625894, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-1.<anonymous> (SignInFragment.kt:223)");
            }
            l1_2.a_2 colors = l1_2.b;
            long color = colors.a();
            // Identical to the Password field except for the label text. All the following
            // arguments are the same.
            a1_2.b("Email", androidx.compose.foundation.c_2.b(v0.g_2.a_5, colors.g(), null, 2, null), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    static final class PasswordIconContent extends u_2 implements p_2 {
        public static final PasswordIconContent INSTANCE = new PasswordIconContent();

        PasswordIconContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((l_2) composer, ((Number) changed).intValue());
            return k0_2.a;
        }

        public final void content(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.s()) {
                composer.x();
                return;
            }
            if (o_2.G()) {
                o_2.S(-872961222, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-4.<anonymous> (SignInFragment.kt:247)");
            }
            // Same as the email icon except that e0.d_2 replaces e0.b_2.
            g0.p_2.b(e0.d_2.a(d0.a_2.a.a()), null, null, l1_2.b.c(), composer, 3120, 4);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    static final class PasswordFieldContent extends u_2 implements p_2 {
        public static final PasswordFieldContent INSTANCE = new PasswordFieldContent();

        PasswordFieldContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((l_2) composer, ((Number) changed).intValue());
            return k0_2.a;
        }

        public final void content(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.s()) {
                composer.x();
                return;
            }
            if (o_2.G()) {
                o_2.S(262895773, changed, -1, "com.prilarex.android.features.authentication.ComposableSingletons$SignInFragmentKt.lambda-3.<anonymous> (SignInFragment.kt:246)");
            }
            l1_2.a_2 colors = l1_2.b;
            long color = colors.a();
            a1_2.b("Password", androidx.compose.foundation.c_2.b(v0.g_2.a_5, colors.g(), null, 2, null), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
