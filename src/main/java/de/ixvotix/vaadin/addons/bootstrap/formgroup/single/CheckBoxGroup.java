/*
 * Form group around a single Vaadin CheckBox whose value is a Boolean. The caption and value
 * constructors build the box and pass it on.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.ui.CheckBox;

public class CheckBoxGroup extends AbstractSingleValueFormGroup<CheckBoxGroup, Boolean, CheckBox> {

    public CheckBoxGroup() {
        this(new CheckBox());
    }

    public CheckBoxGroup(String caption) {
        this(new CheckBox(caption));
    }

    public CheckBoxGroup(String caption, Boolean value) {
        this(new CheckBox(caption, value));
    }

    public CheckBoxGroup(CheckBox field) {
        super(field);
    }

    @Override
    protected CheckBoxGroup getThis() {
        return this;
    }
}
