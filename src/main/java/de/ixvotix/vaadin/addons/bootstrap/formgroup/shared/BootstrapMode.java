/*
 * Names the visual states a form group can take. Each state carries two CSS classes drawn from
 * BootstrapCss: one for the outer group and one for the field control.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.shared;

import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapCss.FORM_CONTROL_DANGER;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapCss.FORM_CONTROL_SUCCESS;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapCss.FORM_CONTROL_WARNING;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapCss.FORM_GROUP_DANGER;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapCss.FORM_GROUP_SUCCESS;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapCss.FORM_GROUP_WARNING;

public enum BootstrapMode {
    /**
     * DEFAULT carries empty strings for both parts, never null.
     */
    DEFAULT("", ""),
    SUCCESS(FORM_GROUP_SUCCESS, FORM_CONTROL_SUCCESS),
    WARNING(FORM_GROUP_WARNING, FORM_CONTROL_WARNING),
    DANGER(FORM_GROUP_DANGER, FORM_CONTROL_DANGER);

    private final String formGroupCss;
    private final String formControlCss;

    BootstrapMode(String formGroupCss, String formControlCss) {
        this.formGroupCss = formGroupCss;
        this.formControlCss = formControlCss;
    }

    /**
     * Class for the form-group container, for example has-danger for DANGER.
     */
    public String getFormGroupCss() {
        return formGroupCss;
    }

    /**
     * Class for the field itself, for example form-control-danger for DANGER.
     */
    public String getFormControlCss() {
        return formControlCss;
    }

}
