/*
 * Shared instance in b that reports r3.c_2 from both a() and c() and wraps a given k0_2 in a b_2;
 * its logger records prefix-matched entries that b_2 cannot decrypt with.
 */
package w3;

import C.k0_2;

import java.util.logging.Logger;

import r3.m_2;

public final class c_2 implements m_2 {
    public static final Logger a = Logger.getLogger(c_2.class.getName());
    public static final c_2 b = new c_2();

    @Override
    public final Class a() {
        return r3.c_2.class;
    }

    @Override
    public final Object b(k0_2 primitives) {
        return new b_2(primitives);
    }

    @Override
    public final Class c() {
        return r3.c_2.class;
    }
}
