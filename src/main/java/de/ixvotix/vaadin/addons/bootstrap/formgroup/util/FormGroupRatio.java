/*
 * Holds five immutable column widths, one per breakpoint tier from xs to xl, each kept within
 * 1..12. The no-argument constructor gives 12, 4, 4, 3, 2, and DEFAULT is one such instance.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.util;

import java.io.Serializable;

public class FormGroupRatio implements Serializable {

    public final static FormGroupRatio DEFAULT = new FormGroupRatio();

    private final int xs;
    private final int sm;
    private final int md;
    private final int lg;
    private final int xl;

    public FormGroupRatio() {
        this(12, 4, 4, 3, 2);
    }

    public FormGroupRatio(int xs, int sm, int md, int lg, int xl) {
        // A value outside 1..12 is replaced by 12 rather than rejected, so new FormGroupRatio(0,
        // 13, 4, 4, 4) stores 12, 12, 4, 4, 4.
        this.xs = xs <= 12 && xs >= 1 ? xs : 12;
        this.sm = sm <= 12 && sm >= 1 ? sm : 12;
        this.md = md <= 12 && md >= 1 ? md : 12;
        this.lg = lg <= 12 && lg >= 1 ? lg : 12;
        this.xl = xl <= 12 && xl >= 1 ? xl : 12;
    }

    public int getXs() {
        return xs;
    }

    public int getSm() {
        return sm;
    }

    public int getMd() {
        return md;
    }

    public int getLg() {
        return lg;
    }

    public int getXl() {
        return xl;
    }
}
