/*
 * Form group around a single-line Vaadin TextField with a String value. The constructors build the
 * field from an optional caption and initial text, and getThis returns the concrete type so calls
 * can be chained.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.ui.TextField;

public class TextFieldGroup extends AbstractSingleValueFormGroup<TextFieldGroup, String, TextField> {

    public TextFieldGroup() {
        this(new TextField());
    }

    public TextFieldGroup(String caption) {
        this(new TextField(caption));
    }

    public TextFieldGroup(String caption, String value) {
        this(new TextField(caption, value));
    }

    public TextFieldGroup(TextField field) {
        super(field);
    }

    @Override
    protected TextFieldGroup getThis() {
        return this;
    }
}
