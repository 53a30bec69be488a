package de.ixvotix.vaadin.addons.bootstrap.formgroup.util;

import java.io.Serializable;

public class FormGroupUtils implements Serializable {

    private FormGroupUtils() {
        // util
    }

    /**
     * Creates css classes
     */
    public static String createCssClassesBasedOnRatio(FormGroupRatio ratio) {
        return createCssClassesBasedOnRatio(ratio, false);
    }

    /**
     * Creates css classes
     *
     * @param ratio        Ratio to use (must be >= 1 && <= 12xs 12xs, 4sm, 4md, 3lg,
     *                     2xl is the default ratio. For full width e.g. use 12,12,
     *                     12, 12, 12)
     * @param reverseRatio reverse flag to reverse ratio e.g. xs ratio 5 ->
     *                     7
     */
    public static String createCssClassesBasedOnRatio(FormGroupRatio ratio, boolean reverseRatio) {

        if (ratio == null) {
            ratio = FormGroupRatio.DEFAULT;
        }

        // With the reverse flag, each width becomes its remainder, e.g. xs 5 gives 7.
        return reverseRatio ? createCssClassesWithReversedRatio(ratio)
                : createCssClassesWithRatio(ratio);
    }

    static String createCssClassesWithRatio(FormGroupRatio ratio) {

        StringBuilder builder = new StringBuilder();

        builder.append("col-").append(ratio.getXs());
        builder.append(" col-sm-").append(ratio.getSm());
        builder.append(" col-md-").append(ratio.getMd());
        builder.append(" col-lg-").append(ratio.getLg());
        builder.append(" col-xl-").append(ratio.getXl());

        return builder.toString();
    }

    static String createCssClassesWithReversedRatio(FormGroupRatio ratio) {

        StringBuilder builder = new StringBuilder();

        builder.append("col-").append(calcOther(ratio.getXs()));
        builder.append(" col-sm-").append(calcOther(ratio.getSm()));
        builder.append(" col-md-").append(calcOther(ratio.getMd()));
        builder.append(" col-lg-").append(calcOther(ratio.getLg()));
        builder.append(" col-xl-").append(calcOther(ratio.getXl()));

        return builder.toString();
    }

    /**
     * Creates css with offsets
     *
     * @param ratio Ratio to use (must be >= 1 && <= 12xs 12xs, 4sm, 4md, 3lg,
     *              2xl is the default ratio. For full width e.g. use 12,12, 12, 12,
     *              12)
     */
    public static String createOffsetCss(FormGroupRatio ratio) {

        if (ratio == null) {
            ratio = FormGroupRatio.DEFAULT;
        }

        StringBuilder builder = new StringBuilder();

        // The default ratio gives "col-12 offset-sm-4 col-sm-8 offset-md-4 col-md-8 offset-lg-3
        // col-lg-9 offset-xl-2 col-xl-10".
        int xs = calcOther(ratio.getXs());

        // A result of 12 means the ratio was already full width, so no offset is emitted. The xs
        // part carries its own trailing space because the following "col-" has none.
        if (xs != 12) {
            builder.append("offset-").append(ratio.getXs()).append(" ");
        }
        builder.append("col-").append(xs);

        int sm = calcOther(ratio.getSm());

        if (sm != 12) {
            builder.append(" offset-sm-").append(ratio.getSm());
        }
        builder.append(" col-sm-").append(sm);

        int md = calcOther(ratio.getMd());

        if (md != 12) {
            builder.append(" offset-md-").append(ratio.getMd());
        }
        builder.append(" col-md-").append(md);

        int lg = calcOther(ratio.getLg());

        if (lg != 12) {
            builder.append(" offset-lg-").append(ratio.getLg());
        }
        builder.append(" col-lg-").append(lg);

        int xl = calcOther(ratio.getXl());

        if (xl != 12) {
            builder.append(" offset-xl-").append(ratio.getXl());
        }
        builder.append(" col-xl-").append(xl);

        return builder.toString();
    }

    /**
     * Calc other side
     *
     * @param size ratio to use for this one
     * @return ratio calc (12 - size)
     */
    public static int calcOther(int size) {
        // Width 12, or anything outside 1..12, gives 12 rather than 0, so a full-width side never
        // leaves an empty column. For example 4 gives 8 and 12 gives 12.
        return size < 12 && size >= 1 ? 12 - size : 12;
    }
}
