/*
 * Tests for the Form builder: create() must return a FormGroupCustomLayout whose template has a
 * data-location slot for each added component, holding that component. A second test checks when
 * the reservation flags and the ratio reach each group.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.util.layout;

import com.vaadin.ui.Label;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.TextFieldGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.util.FormGroupRatio;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class FormTest {

    @Test
    public void createPlacesEveryComponentInItsLocation() throws Exception {
        Label h0 = new Label(), h1 = new Label(), h2 = new Label(), f0 = new Label();
        TextFieldGroup g0 = new TextFieldGroup(), g1 = new TextFieldGroup(), g2 = new TextFieldGroup();
        // A location is the section prefix, the row index and a column index that keeps counting
        // across the rows of one section. h2 in the second header row gets hr-1-2 because h0 and
        // h1 used 0 and 1, and g1 and g2 get fg-1-1 and fg-1-2, while the footer starts again at
        // fr-0-0.
        FormGroupCustomLayout layout = (FormGroupCustomLayout) new Form()
                .addHeaderRow(h0, h1).addHeaderRow(h2)
                .addRow(g0).addRow(g1, g2)
                .addFooterRow(f0)
                .create();

        String template = layout.getTemplateContents();
        for (String location : new String[]{"hr-0-0", "hr-0-1", "hr-1-2", "fg-0-0", "fg-1-1", "fg-1-2", "fr-0-0"}) {
            assertTrue(location, template.contains("data-location=\"" + location + "\""));
        }
        assertSame(h2, layout.getComponent("hr-1-2"));
        assertSame(g0, layout.getComponent("fg-0-0"));
        assertSame(g2, layout.getComponent("fg-1-2"));
        assertSame(f0, layout.getComponent("fr-0-0"));
    }

    @Test
    public void ratioAndReservationFlagsReachTheGroups() throws Exception {
        TextFieldGroup group = new TextFieldGroup();
        FormGroupRatio ratio = new FormGroupRatio(6, 6, 6, 6, 6);
        // The reservation flags reach the group at addRow, but the ratio reaches it only in
        // create(): before create the group still holds DEFAULT, and after it holds this same
        // ratio instance.
        Form form = new Form(false, true).withRatio(ratio).addRow(group);
        assertFalse(group.isFeedbackHeightReservedIfEmpty());
        assertTrue(group.isDescriptionHeightReservedIfEmpty());
        assertEquals(FormGroupRatio.DEFAULT, group.getRatio());

        form.create();
        assertSame(ratio, group.getRatio());
    }
}
