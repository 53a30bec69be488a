/*
 * Form group around a Vaadin DateTimeField holding a LocalDateTime. The constructors create the
 * field from an optional caption and start value.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.single;

import com.vaadin.ui.DateTimeField;

import java.time.LocalDateTime;

public class DateTimeFieldGroup extends AbstractSingleValueFormGroup<DateTimeFieldGroup, LocalDateTime, DateTimeField> {

    public DateTimeFieldGroup() {
        this(new DateTimeField());
    }

    public DateTimeFieldGroup(String caption) {
        this(new DateTimeField(caption));
    }

    public DateTimeFieldGroup(String caption, LocalDateTime value) {
        this(new DateTimeField(caption, value));
    }

    /**
     * Every other constructor ends here, passing the field to the base.
     */
    public DateTimeFieldGroup(DateTimeField field) {
        super(field);
    }

    @Override
    protected DateTimeFieldGroup getThis() {
        return this;
    }
}
