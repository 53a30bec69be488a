/*
 * Unit tests for the form-group components, run without a browser, checking that calls on a group
 * reach either the wrapped Vaadin field or the shared FormGroupState that the client side reads.
 * Each test builds its own groups, so no state is shared between tests and their order does not
 * matter. The tests cover caption and required delegation, description, feedback and mode in the
 * state, the ratio fallback, refusal of a null field, listener removal, item lists and the
 * multi-select value type.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup;

import com.vaadin.data.provider.ListDataProvider;
import com.vaadin.shared.Registration;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.TextField;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.multi.CheckBoxMultiGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapMode;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupState;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.ComboBoxGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.single.TextFieldGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.util.FormGroupRatio;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class FormGroupTest {

    @Test
    public void captionAndRequiredLiveOnTheField() {
        TextFieldGroup group = new TextFieldGroup("Name").required(true);
        group.setCaption("Full name");
        assertEquals("Full name", group.getField().getCaption());
        assertTrue(group.getField().isRequiredIndicatorVisible());
    }

    @Test
    public void descriptionFeedbackAndModeReachTheState() {
        // withDescription is given no content mode, so it is expected to stay PREFORMATTED, while
        // the feedback is given HTML explicitly.
        TextFieldGroup group = new TextFieldGroup().withDescription("d").withFeedback("f", ContentMode.HTML);
        // The same state instance is read again after later calls, so the assertions below expect
        // the group to change this object in place rather than replace it.
        FormGroupState state = group.getState(false);
        assertEquals("d", state.fieldDescription);
        assertEquals(ContentMode.PREFORMATTED, state.fieldDescriptionContentMode);
        assertEquals(ContentMode.HTML, state.fieldFeedbackContentMode);

        // The assertion below shows that this call resets the feedback content mode to
        // PREFORMATTED, although HTML was set above.
        group.withFeedbackAndMode("w", BootstrapMode.WARNING);
        assertEquals("w", state.fieldFeedback);
        assertEquals(ContentMode.PREFORMATTED, state.fieldFeedbackContentMode);
        assertEquals(BootstrapMode.WARNING, state.bootstrapMode);
        group.withModeAndFeedback(BootstrapMode.SUCCESS, "s");
        assertEquals("s", state.fieldFeedback);
        assertEquals(BootstrapMode.SUCCESS, state.bootstrapMode);
        // Removing the mode is expected to return to DEFAULT, not to null.
        group.removeMode();
        assertEquals(BootstrapMode.DEFAULT, state.bootstrapMode);
    }

    @Test
    public void nullRatioFallsBackToTheDefaultStyles() {
        // A non-default ratio is set first, so the null reset below can be told apart from the
        // initial default.
        TextFieldGroup group = new TextFieldGroup().withRatio(6, 6, 6, 6, 6);
        group.setRatio(null);
        assertSame(FormGroupRatio.DEFAULT, group.getRatio());
        // The field classes complement the label widths at each breakpoint: 12 minus 4 is 8, 12
        // minus 3 is 9 and 12 minus 2 is 10, while the smallest breakpoint stays at 12 on both
        // sides.
        assertEquals("col-form-label col-12 col-sm-4 col-md-4 col-lg-3 col-xl-2", group.getState(false).labelStyle);
        assertEquals("col-12 col-sm-8 col-md-8 col-lg-9 col-xl-10", group.getState(false).fieldStyle);
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullFieldIsRefused() {
        // The cast picks the constructor that takes a field rather than the one that takes a
        // caption.
        new TextFieldGroup((TextField) null);
    }

    @Test
    public void valueChangeListenerStopsAfterRemove() {
        TextFieldGroup group = new TextFieldGroup();
        List<String> heard = new ArrayList<>();
        Registration registration = group.addValueChangeListener(event -> heard.add(event.getValue()));
        // The value is set on the field itself, yet the listener registered on the group is
        // expected to hear it.
        group.getField().setValue("a");
        registration.remove();
        // After removal "b" is no longer heard, but the group value still follows the field.
        group.getField().setValue("b");
        assertEquals(Arrays.asList("a"), heard);
        assertEquals("b", group.getValue());
    }

    @Test
    public void itemsReachTheFieldAndTheMultiValueIsASet() {
        ComboBoxGroup<String> combo = new ComboBoxGroup<String>().withItems("a", "b");
        // The cast assumes withItems installed a ListDataProvider, and the items are copied into a
        // list so that their order is compared.
        assertEquals(Arrays.asList("a", "b"),
                new ArrayList<>(((ListDataProvider<String>) combo.getField().getDataProvider()).getItems()));

        CheckBoxMultiGroup<String> multi = new CheckBoxMultiGroup<>("Topics", Arrays.asList("a", "b", "c"));
        // getValue is expected to be a Set, so the order of selection does not matter.
        multi.getField().select("a", "c");
        assertEquals(new HashSet<>(Arrays.asList("a", "c")), multi.getValue());
    }
}
