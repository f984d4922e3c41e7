/*
 * Static setup run once when a_2 is first loaded: it builds a factory map keyed by each factory's
 * a field, rejecting duplicates, then passes c_2.b to n_2.h and, unless v3.a_2.b is set, passes an
 * h_2 over F_2 with a fresh factory to n_2.f.
 */
package w3;

import D3.F_2;
import D3.s0_2;

import V.m_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import r3.n_2;

import s3.f_2;
import s3.h_2;

public abstract class a_2 {
    public static final int a;

    static {
        a = 0;
        f_2[] factories = {new f_2(r3.c_2.class, 9)};
        HashMap factoriesByPrimitive = new HashMap();
        f_2 factory = factories[0];
        if (factoriesByPrimitive.containsKey(factory.a)) {
            throw new IllegalArgumentException(m_2.g(factory.a, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        factoriesByPrimitive.put(factory.a, factory);
        Class<?> firstPrimitive = factories[0].a;
        Collections.unmodifiableMap(factoriesByPrimitive);
        int configNameFieldNumber = s0_2.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Registers the wrapper, then the key manager unless the flag forbids it.
            n_2.h(c_2.b);
            if (!v3.a_2.b.get()) {
                f_2[] keyManagerFactories = {new f_2(r3.c_2.class, 9)};
                n_2.f(new h_2(F_2.class, keyManagerFactories, 8), true);
            }
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException from those calls fails class initialization, so the
            // first use of a_2 throws this error and later uses throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
