/*
 * Form group around a Vaadin PasswordField with a String value. The constructors take an optional
 * caption and initial text, build the field and hand it to the base.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.ui.PasswordField;

public class PasswordFieldGroup extends AbstractSingleValueFormGroup<PasswordFieldGroup, String, PasswordField> {

    public PasswordFieldGroup() {
        this(new PasswordField());
    }

    public PasswordFieldGroup(String caption) {
        this(new PasswordField(caption));
    }

    public PasswordFieldGroup(String caption, String value) {
        this(new PasswordField(caption, value));
    }

    public PasswordFieldGroup(PasswordField field) {
        super(field);
    }

    @Override
    protected PasswordFieldGroup getThis() {
        return this;
    }
}
