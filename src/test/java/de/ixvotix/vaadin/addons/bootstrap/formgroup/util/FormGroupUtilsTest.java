/*
 * Checks the class strings that FormGroupUtils builds from a ratio: plain label widths, field
 * widths as 12 minus each width, and offset classes for content that has no label.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FormGroupUtilsTest {

    @Test
    public void defaultRatioGivesLabelReversedAndOffsetClasses() {
        // A null ratio is expected to give the same classes as DEFAULT.
        assertEquals("col-12 col-sm-4 col-md-4 col-lg-3 col-xl-2", FormGroupUtils.createCssClassesBasedOnRatio(null));
        assertEquals("col-12 col-sm-8 col-md-8 col-lg-9 col-xl-10",
                FormGroupUtils.createCssClassesBasedOnRatio(FormGroupRatio.DEFAULT, true));
        // At each breakpoint the offset equals the label width and the column takes the rest, for
        // example offset-sm-4 and col-sm-8.
        assertEquals("col-12 offset-sm-4 col-sm-8 offset-md-4 col-md-8 offset-lg-3 col-lg-9 offset-xl-2 col-xl-10",
                FormGroupUtils.createOffsetCss(FormGroupRatio.DEFAULT));
    }

    @Test
    public void fullWidthSideGetsNoOffset() {
        // When the label takes all 12 columns the field wraps under it, so only the smallest
        // breakpoint, with width 5, gets an offset and a narrower column.
        assertEquals("offset-5 col-7 col-sm-12 col-md-12 col-lg-12 col-xl-12",
                FormGroupUtils.createOffsetCss(new FormGroupRatio(5, 12, 12, 12, 12)));
    }

    @Test
    public void outOfRangeWidthsBecomeTwelve() {
        // 0 and 13 are expected to turn into 12, while 1, 12 and 6 are kept, so the accepted range
        // is 1 to 12.
        assertEquals("col-12 col-sm-12 col-md-1 col-lg-12 col-xl-6",
                FormGroupUtils.createCssClassesBasedOnRatio(new FormGroupRatio(0, 13, 1, 12, 6)));
    }
}
