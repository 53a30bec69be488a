package de.ixvotix.vaadin.addons.bootstrap.formgroup.shared;

import com.vaadin.shared.ui.ContentMode;

import java.io.Serializable;

import static com.vaadin.shared.ui.ContentMode.PREFORMATTED;
import static de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapMode.DEFAULT;

/**
 * All default values used by the form group.
 */
public class FormGroupDefaults implements Serializable {

    /**
     * Should the field description height reserved if empty by default?
     */
    public static final boolean IS_DESCRIPTION_HEIGHT_RESERVED_IF_EMPTY = false;

    /**
     * Should the field feedback height reserved if empty by default?
     */
    public static final boolean IS_FEEDBACK_HEIGHT_RESERVED_IF_EMPTY = true;

    /**
     * By default the form group sets the bootstrap mode on every field depending on the fields
     * internal error state.
     */
    public static final boolean HANDLE_COMPONENT_ERROR = true;

    /**
     * By default the form groups overwrites the bootstrap mode if there is at least one
     * multi field component error setup for the form group.
     * <p>
     * That means if any component of a multi field form group has an error the mode will be set to danger.
     */
    public static final boolean OVERWRITE_BOOTSTRAP_MODE_IF_COMPONENT_ERROR = true;

    /**
     * By default the bootstrap mode is default.
     */
    public static final BootstrapMode BOOTSTRAP_MODE = DEFAULT;

    /**
     * Description and feedback content mode.
     */
    public static final ContentMode CONTENT_MODE = PREFORMATTED;

    /**
     * Prevents instantiation.
     */
    private FormGroupDefaults() {
    }
}
