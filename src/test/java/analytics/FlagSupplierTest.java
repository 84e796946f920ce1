/*
 * Checks the value each FlagSupplier constant reads from its flag, which flags reject null, and
 * that a component keeps its owner. Flag values are static and shared, so each case sets a value
 * right before reading it.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.b3_2;

import org.junit.Test;

public class FlagSupplierTest {
    @Test
    public void readsEachFlagWithItsCasesConversions() {
        // 4294967297 is 2^32 + 1: FLAG_4 is expected to give 1, the low 32 bits, while FLAG_6
        // below keeps the whole long.
        b3_2.u.set(4294967297L);
        assertEquals(1, FlagSupplier.FLAG_4.get());
        b3_2.e0.set(4294967297L);
        assertEquals(4294967297L, FlagSupplier.FLAG_6.get());
        L3_2.c.set(2.5);
        assertEquals(2.5, FlagSupplier.FLAG_3.get());
        b3_2.a.set(9L);
        assertEquals(9L, new FlagSupplier(99).get());
        // Flags add themselves to the registry when created, so both flags read above must be
        // listed.
        assertTrue(FlagRegistry.flags.contains(L3_2.c) && FlagRegistry.flags.contains(b3_2.a));
    }

    @Test
    public void nullValuesThrowExceptForStrings() {
        L3_2.a.set(null);
        assertThrows(NullPointerException.class, FlagSupplier.FLAG_0::get);
        b3_2.d.set(null);
        assertThrows(NullPointerException.class, FlagSupplier.FLAG_5::get);
        b3_2.g.set(null);
        assertNull(FlagSupplier.FLAG_1.get());
    }

    @Test
    public void componentKeepsItsOwnerAndHandsOnItsComponents() {
        // The owner is built with a null Context; the anonymous component is expected to keep that
        // owner and copy its components field.
        ComponentOwner owner = new ComponentOwner(null);
        BaseComponent component = new BaseComponent(owner) {
        };
        assertSame(owner, component.owner);
        assertSame(owner.components, component.components);
    }
}
