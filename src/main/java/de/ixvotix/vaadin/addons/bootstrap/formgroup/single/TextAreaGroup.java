/*
 * Form group around a multi-line Vaadin TextArea with a String value. The caption and value
 * constructors create the area and pass it to the base.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.ui.TextArea;

public class TextAreaGroup extends AbstractSingleValueFormGroup<TextAreaGroup, String, TextArea> {

    public TextAreaGroup() {
        this(new TextArea());
    }

    public TextAreaGroup(String caption) {
        this(new TextArea(caption));
    }

    public TextAreaGroup(String caption, String value) {
        this(new TextArea(caption, value));
    }

    public TextAreaGroup(TextArea field) {
        super(field);
    }

    @Override
    protected TextAreaGroup getThis() {
        return this;
    }
}
