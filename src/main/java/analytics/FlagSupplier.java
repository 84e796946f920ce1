/*
 * Adapts measurement flags to the ValueSupplier interface. Each instance holds a fixed index, and
 * get() switches on it to read one flag value and return it boxed. Boolean, Long and Double reads
 * are null-checked through getClass, so a missing value throws NullPointerException instead of
 * being returned. Int reads come from Long flags narrowed with an (int) cast, and string reads are
 * returned without a check.
 */
package analytics;

import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;

import java.util.List;

/**
 * Supplies the current value of one measurement flag, chosen by index.
 * Each case first touches the flag registry and the flag's group, then reads the flag.
 */
public final class FlagSupplier implements ValueSupplier {
    /**
     * There is one shared instance for each index from 0 to 29, and since index alone decides
     * behaviour, callers can use these instead of building new ones.
     */
    public static final FlagSupplier FLAG_0 = new FlagSupplier(0);
    public static final FlagSupplier FLAG_1 = new FlagSupplier(1);
    public static final FlagSupplier FLAG_2 = new FlagSupplier(2);
    public static final FlagSupplier FLAG_3 = new FlagSupplier(3);
    public static final FlagSupplier FLAG_4 = new FlagSupplier(4);
    public static final FlagSupplier FLAG_5 = new FlagSupplier(5);
    public static final FlagSupplier FLAG_6 = new FlagSupplier(6);
    public static final FlagSupplier FLAG_7 = new FlagSupplier(7);
    public static final FlagSupplier FLAG_8 = new FlagSupplier(8);
    public static final FlagSupplier FLAG_9 = new FlagSupplier(9);
    public static final FlagSupplier FLAG_10 = new FlagSupplier(10);
    public static final FlagSupplier FLAG_11 = new FlagSupplier(11);
    public static final FlagSupplier FLAG_12 = new FlagSupplier(12);
    public static final FlagSupplier FLAG_13 = new FlagSupplier(13);
    public static final FlagSupplier FLAG_14 = new FlagSupplier(14);
    public static final FlagSupplier FLAG_15 = new FlagSupplier(15);
    public static final FlagSupplier FLAG_16 = new FlagSupplier(16);
    public static final FlagSupplier FLAG_17 = new FlagSupplier(17);
    public static final FlagSupplier FLAG_18 = new FlagSupplier(18);
    public static final FlagSupplier FLAG_19 = new FlagSupplier(19);
    public static final FlagSupplier FLAG_20 = new FlagSupplier(20);
    public static final FlagSupplier FLAG_21 = new FlagSupplier(21);
    public static final FlagSupplier FLAG_22 = new FlagSupplier(22);
    public static final FlagSupplier FLAG_23 = new FlagSupplier(23);
    public static final FlagSupplier FLAG_24 = new FlagSupplier(24);
    public static final FlagSupplier FLAG_25 = new FlagSupplier(25);
    public static final FlagSupplier FLAG_26 = new FlagSupplier(26);
    public static final FlagSupplier FLAG_27 = new FlagSupplier(27);
    public static final FlagSupplier FLAG_28 = new FlagSupplier(28);
    public static final FlagSupplier FLAG_29 = new FlagSupplier(29);

    /**
     * Selects the case in get(), and is set once in the constructor.
     */
    public final int index;

    /**
     * Any int is accepted, and an index outside 0 to 28 reads the same flag as 29 through the
     * default case.
     */
    public FlagSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Each case reads FlagRegistry.flags before the flag, so FlagRegistry's class
        // initialisation has run before any flag is read.
        switch (this.index) {
            // Cases 0, 2 and 3 take their group through J3_2.z.get() and read L3_2 flags of three
            // types: Boolean, Long and Double.
            case 0: {
                List flagList = FlagRegistry.flags;
                J3_2.z.get();
                Boolean b = (Boolean)L3_2.a.b();
                b.getClass();
                return b;
            }
            // String flags are cast and returned as they are, so a null value reaches the caller
            // unchanged.
            case 1: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (String)b3_2.g.b();
            }
            case 2: {
                List flagList = FlagRegistry.flags;
                J3_2.z.get();
                Long b2 = (Long)L3_2.b.b();
                b2.getClass();
                return b2;
            }
            case 3: {
                List flagList = FlagRegistry.flags;
                J3_2.z.get();
                Double b3 = (Double)L3_2.c.b();
                b3.getClass();
                return b3;
            }
            // The Long is unboxed and narrowed: 300L returns 300, while 4294967297L keeps only the
            // low 32 bits and returns 1. A null value throws NullPointerException on unboxing.
            case 4: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.u.b();
            }
            case 5: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.d.b();
            }
            // Unlike cases 4, 5 and 7, this Long flag is returned as a Long without narrowing.
            case 6: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                Long b4 = (Long)b3_2.e0.b();
                b4.getClass();
                return b4;
            }
            case 7: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.x.b();
            }
            case 8: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (String)b3_2.c0.b();
            }
            case 9: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (String)b3_2.a0.b();
            }
            case 10: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (String)b3_2.D.b();
            }
            case 11: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (String)b3_2.k.b();
            }
            case 12: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.r0.b();
            }
            case 13: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.W.b();
            }
            case 14: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.w.b();
            }
            // Case 15 is the only Boolean read from the b3_2 group.
            case 15: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                Boolean b5 = (Boolean)b3_2.c.b();
                b5.getClass();
                return b5;
            }
            case 16: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.B.b();
            }
            // From case 17 on, several cases fetch their group as z.y.y and cast it, so a held
            // object of another type throws ClassCastException before the flag is read.
            case 17: {
                List flagList = FlagRegistry.flags;
                s3_2 group = (s3_2)r3_2.z.y.y;
                Boolean b6 = (Boolean)t3_2.a.b();
                b6.getClass();
                return b6;
            }
            case 18: {
                List flagList = FlagRegistry.flags;
                s3_2 group = (s3_2)r3_2.z.y.y;
                Boolean b7 = (Boolean)t3_2.c.b();
                b7.getClass();
                return b7;
            }
            case 19: {
                List flagList = FlagRegistry.flags;
                i4_2 group = (i4_2)h4_2.z.y.y;
                Boolean b8 = (Boolean)j4.a.b();
                b8.getClass();
                return b8;
            }
            // Joins the group cast to int narrowing of a Long flag, as in case 4.
            case 20: {
                List flagList = FlagRegistry.flags;
                d3_2 group = (d3_2)c3_2.z.y.y;
                return (int)(long)(Long)e3_2.a.b();
            }
            case 21: {
                List flagList = FlagRegistry.flags;
                p3_2 group = (p3_2)o3_2.z.y.y;
                Boolean b9 = (Boolean)q3_2.b.b();
                b9.getClass();
                return b9;
            }
            case 22: {
                List flagList = FlagRegistry.flags;
                c4_2 group = (c4_2)b4_2.z.y.y;
                Boolean b10 = (Boolean)d4_2.a.b();
                b10.getClass();
                return b10;
            }
            // Returns to the b3_2 group and narrows to int as in case 4.
            case 23: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                return (int)(long)(Long)b3_2.m0.b();
            }
            // Cases 24 and 25 take their group through M3_2.z.get() and read two Boolean flags
            // from O3_2.
            case 24: {
                List flagList = FlagRegistry.flags;
                M3_2.z.get();
                Boolean b11 = (Boolean)O3_2.h.b();
                b11.getClass();
                return b11;
            }
            case 25: {
                List flagList = FlagRegistry.flags;
                M3_2.z.get();
                Boolean b12 = (Boolean)O3_2.b.b();
                b12.getClass();
                return b12;
            }
            // Cases 26 to 28 each cast a different group before reading one Boolean flag.
            case 26: {
                List flagList = FlagRegistry.flags;
                j3_2 group = (j3_2)i3.z.y.y;
                Boolean b13 = (Boolean)k3_2.b.b();
                b13.getClass();
                return b13;
            }
            case 27: {
                List flagList = FlagRegistry.flags;
                X2_2 group = (X2_2)W2_2.z.y.y;
                Boolean b14 = (Boolean)Y2_2.a.b();
                b14.getClass();
                return b14;
            }
            case 28: {
                List flagList = FlagRegistry.flags;
                Q3_2 group = (Q3_2)P3_2.z.y.y;
                Boolean b15 = (Boolean)R3_2.a.b();
                b15.getClass();
                return b15;
            }
            // Handles index 29 and every index out of range, returning the b3_2.a Long flag after
            // a null check.
            default: {
                List flagList = FlagRegistry.flags;
                Z2_2.z.get();
                Long b16 = (Long)b3_2.a.b();
                b16.getClass();
                return b16;
            }
        }
    }
}
