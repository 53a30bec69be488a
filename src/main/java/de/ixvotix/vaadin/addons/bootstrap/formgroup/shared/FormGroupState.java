package de.ixvotix.vaadin.addons.bootstrap.formgroup.shared;

import com.vaadin.shared.customcomponent.CustomComponentState;
import com.vaadin.shared.ui.ContentMode;

import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults.BOOTSTRAP_MODE;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults.CONTENT_MODE;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults.HANDLE_COMPONENT_ERROR;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults.IS_DESCRIPTION_HEIGHT_RESERVED_IF_EMPTY;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults.IS_FEEDBACK_HEIGHT_RESERVED_IF_EMPTY;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults.OVERWRITE_BOOTSTRAP_MODE_IF_COMPONENT_ERROR;

/**
 * Properties stored in the shared state of the form group
 */
public class FormGroupState extends CustomComponentState {

    /**
     * Field description text
     */
    public String fieldDescription;

    /**
     * Field description content mode
     */
    public ContentMode fieldDescriptionContentMode = CONTENT_MODE;

    /**
     * Should the field descriptions height reserved if empty?
     */
    public boolean fieldDescriptionHeightReservedIfEmpty = IS_DESCRIPTION_HEIGHT_RESERVED_IF_EMPTY;

    /**
     * Field feedback
     */
    public String fieldFeedback;

    /**
     * Field feedback content mode
     */
    public ContentMode fieldFeedbackContentMode = CONTENT_MODE;

    /**
     * Should the fields feedback height reserved if empty?
     */
    public boolean fieldFeedbackHeightReservedIfEmpty = IS_FEEDBACK_HEIGHT_RESERVED_IF_EMPTY;

    /**
     * Bootstrap css mode
     */
    public BootstrapMode bootstrapMode = BOOTSTRAP_MODE;

    /**
     * Should the form group handle single field component errors themself?
     */
    public boolean handleComponentError = HANDLE_COMPONENT_ERROR;

    /**
     * Should the form group overwrite the css mode with warning or danger if field component has an error?
     */
    public boolean overwriteBootstrapModeIfComponentError = OVERWRITE_BOOTSTRAP_MODE_IF_COMPONENT_ERROR;

    /**
     * Style for only the label
     */
    public String labelStyle;

    /**
     * Style for only the field
     */
    public String fieldStyle;
}
