/*
 * Holds the Bootstrap CSS class names the form groups use; BootstrapMode takes its state classes
 * from here.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.shared;

import java.io.Serializable;

public class BootstrapCss implements Serializable {

    // essential bootstrap css tags
    public static final String FORM_LABEL = "col-form-label";
    public static final String FORM_GROUP = "form-group";
    /**
     * These group-level state classes pair with the FORM_CONTROL_* classes below through
     * BootstrapMode.
     */
    public static final String FORM_GROUP_SUCCESS = "has-success";
    public static final String FORM_GROUP_WARNING = "has-warning";
    public static final String FORM_GROUP_DANGER = "has-danger";
    public static final String FORM_CONTROL = "form-control";
    public static final String FORM_CONTROL_SUCCESS = "form-control-success";
    public static final String FORM_CONTROL_WARNING = "form-control-warning";
    public static final String FORM_CONTROL_DANGER = "form-control-danger";

    //fields

    public static final String CHECK_BOX_GROUP = "custom-checkbox";
    /**
     * Joins two class names in one space-separated string, so applying it gives the native select
     * both form-control and custom-select.
     */
    public static final String NATIVE_SELECT = FORM_CONTROL + " custom-select";
    public static final String CHECK_BOX = "form-check";
}
