/*
 * Wraps a single input field as a server-side Vaadin component whose composition root is that
 * field, and adds a label ratio, description, feedback text and a Bootstrap validation mode around
 * it. Caption, required flag and value calls go straight to the field. Description, feedback,
 * mode, ratio and the height and error flags are written into the shared FormGroupState, which the
 * client connector turns into DOM. Setters use getState(), which marks the component dirty so the
 * change is sent to the browser, and getters use getState(false), which reads without a resend.
 * Each setter has a fluent counterpart that returns getThis() for chaining.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup;

import com.vaadin.data.BindingValidationStatus;
import com.vaadin.data.BindingValidationStatusHandler;
import com.vaadin.data.HasValue;
import com.vaadin.shared.Registration;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.AbstractComponent;
import com.vaadin.ui.Component;
import com.vaadin.ui.CustomComponent;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.BootstrapMode;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupDefaults;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.shared.FormGroupState;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.util.FormGroupRatio;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.util.FormGroupUtils;

import java.util.Optional;

/**
 * FORMGROUP is the concrete subclass itself, so fluent methods can return the subtype. FIELD must
 * also be a Vaadin Component, and an AbstractComponent for the HTML-caption methods, because the
 * code casts it and a ClassCastException follows otherwise.
 */
public abstract class FormGroup<FORMGROUP extends FormGroup<FORMGROUP,VALUE,FIELD>,VALUE,FIELD extends HasValue<VALUE>> extends CustomComponent implements BindingValidationStatusHandler {

    /**
     * The wrapped field, fixed for the component's lifetime; value, caption and required calls
     * read it.
     */
    private final FIELD field;

    /**
     * Current ratio; falls back to the default ratio if null is set
     */
    private FormGroupRatio formGroupRatio = FormGroupRatio.DEFAULT;

    /**
     * Sizes both this component and the field to their content, then writes the default mode and
     * ratio. This puts CSS classes into labelStyle and fieldStyle from the start; the
     * formGroupRatio initializer alone sets only the Java-side value and writes nothing to state.
     */
    public FormGroup(final FIELD field){
        super((Component)field);
        if(field == null){
            throw new IllegalArgumentException("Field can't be null.");
        }
        this.field = field;
        setWidthUndefined();
        ((Component)this.field).setWidthUndefined();
        setMode(BootstrapMode.DEFAULT);
        setRatio(FormGroupRatio.DEFAULT);
    }

    /**
     * Subclasses return this, so a chain such as withCaption(...).required(true) keeps the
     * subclass type.
     */
    protected abstract FORMGROUP getThis();

    //Field & Field-Delegate stuff
    public boolean isRequired(){
        // Required is the field's own required-indicator flag; the client connector reads it from
        // the child to put the required style on the group.
        return getField().isRequiredIndicatorVisible();
    }
    public void setRequired(boolean required){
        getField().setRequiredIndicatorVisible(required);
    }
    public FORMGROUP required(boolean required){
        setRequired(required);
        return getThis();
    }

    public FIELD getField(){
        return this.field;
    }
    public VALUE getValue(){
        return this.field.getValue();
    }
    public Optional<VALUE> getOptionalValue(){
        return this.field.getOptionalValue();
    }

    //Caption stuff
    @Override
    public String getCaption(){
        // The caption lives on the field, not in this component's state; the client reads it from
        // the child's state in updateCaption and renders it in the group's label.
        return ((Component)getField()).getCaption();
    }
    @Override
    public void setCaption(String caption){
        ((Component)getField()).setCaption(caption);
    }
    public FORMGROUP withCaption(String caption){
        setCaption(caption);
        return getThis();
    }
    public boolean isCaptionAsHtml(){
        // Throws ClassCastException unless the field is an AbstractComponent.
        return ((AbstractComponent)getField()).isCaptionAsHtml();
    }
    public void setCaptionAsHtml(boolean captionAsHtml){
        ((AbstractComponent)getField()).setCaptionAsHtml(captionAsHtml);
    }
    public FORMGROUP captionAsHtml(boolean captionAsHtml){
        setCaptionAsHtml(captionAsHtml);
        return getThis();
    }

    //Description stuff
    public String getDescription() {
        return getState(false).fieldDescription;
    }
    /**
     * Stores the text and its content mode in shared state. The client renders HTML mode as markup
     * and any other mode as plain text, and treats null or whitespace-only text as no description.
     */
    public void setDescription(final String description, final ContentMode contentMode) {
        getState().fieldDescription = description;
        getState().fieldDescriptionContentMode = contentMode;
    }
    public FORMGROUP withDescription(final String description) {
        // Uses FormGroupDefaults.CONTENT_MODE when no mode is given.
        return withDescription(description,FormGroupDefaults.CONTENT_MODE);
    }
    public FORMGROUP withDescription(final String description, final ContentMode contentMode) {
        setDescription(description, contentMode);
        return getThis();
    }
    public void removeDescription(){
        // Null reaches the client as an empty description, or as a non-breaking space if
        // description height is reserved.
        setDescription(null, FormGroupDefaults.CONTENT_MODE);
    }


    //Feedback stuff
    public String getFeedback() {
        return getState(false).fieldFeedback;
    }
    public void setFeedback(final String feedback) {
        // This one-argument overload uses ContentMode.PREFORMATTED, whereas withFeedback(String)
        // uses FormGroupDefaults.CONTENT_MODE.
        setFeedback(feedback, ContentMode.PREFORMATTED);
    }
    public void removeFeedback(){
        setFeedback(null);
    }
    public void setFeedback(final String feedback, final ContentMode mode){
        getState().fieldFeedback = feedback;
        getState().fieldFeedbackContentMode = mode;
    }
    /**
     * Sets the text, content mode and Bootstrap mode together, writing the mode straight into
     * state.
     */
    public void setFeedback(final String feedback, final ContentMode mode, final BootstrapMode bootstrapMode){
        setFeedback(feedback, mode);
        getState().bootstrapMode = bootstrapMode;
    }
    public FORMGROUP withFeedback(final String feedback) {
        return withFeedback(feedback, FormGroupDefaults.CONTENT_MODE);
    }
    public FORMGROUP withFeedback(final String feedback, final ContentMode contentMode) {
        setFeedback(feedback,contentMode);
        return getThis();
    }
    public FORMGROUP withFeedbackAndMode(final String feedback, final BootstrapMode bootstrapMode){
        // Goes through setFeedback(String), so the feedback is PREFORMATTED.
        setFeedback(feedback);
        setMode(bootstrapMode);
        return getThis();
    }

    //Bootstrap Mode
    public BootstrapMode getMode() {
        return getState(false).bootstrapMode;
    }
    public void setMode(BootstrapMode bootstrapMode) {
        // Null is stored as is; the client widget treats a null mode as BootstrapMode.DEFAULT.
        getState().bootstrapMode = bootstrapMode;
    }
    public FORMGROUP withMode(final BootstrapMode bootstrapMode) {
        setMode(bootstrapMode);
        return getThis();
    }
    /**
     * Same effect as withFeedbackAndMode, with the arguments in the other order.
     */
    public FORMGROUP withModeAndFeedback(final BootstrapMode bootstrapMode, String feedback) {
        setFeedback(feedback);
        setMode(bootstrapMode);
        return getThis();
    }
    public void removeMode(){
        setMode(BootstrapMode.DEFAULT);
    }


    //Ratio stuff
    /**
     * Returns the current FormGroup Ratio
     */
    public FormGroupRatio getRatio(){
        return formGroupRatio;
    }
    public void setRatio(final FormGroupRatio ratio){
        // A null ratio falls back to FormGroupRatio.DEFAULT, so this method never stores null. The
        // label gets col-form-label plus the ratio classes, and the field container gets the
        // classes built with the extra true flag; both reach the client as labelStyle and
        // fieldStyle.
        final FormGroupRatio newRatio;
        if(ratio == null){
            newRatio = FormGroupRatio.DEFAULT;
        }
        else{
            newRatio = ratio;
        }
        getState().labelStyle = "col-form-label "+FormGroupUtils.createCssClassesBasedOnRatio(newRatio);
        getState().fieldStyle = FormGroupUtils.createCssClassesBasedOnRatio(newRatio,true);
        formGroupRatio = newRatio;
    }
    public void setRatio(int xs, int sm, int md, int lg, int xl){
        // Builds a FormGroupRatio from xs, sm, md, lg and xl in that order, then applies it like
        // setRatio(FormGroupRatio).
        setRatio(new FormGroupRatio(xs,sm,md,lg,xl));
    }
    public void removeRatio(){
        setRatio(FormGroupRatio.DEFAULT);
    }
    public FORMGROUP withRatio(final int xs, final int sm, final int md, final int lg, final int xl){
        return withRatio(new FormGroupRatio(xs,sm,md,lg,xl));
    }
    public FORMGROUP withRatio(final FormGroupRatio ratio){
        setRatio(ratio);
        return getThis();
    }



    //HeightReservedIfEmpty getters/setters
    public boolean isFeedbackHeightReservedIfEmpty(){
        // The client reads this flag only while it renders feedback, so the connector re-renders
        // the feedback whenever the flag changes.
        return getState(false).fieldFeedbackHeightReservedIfEmpty;
    }
    public void setFeedbackReservedHeightIfEmpty(boolean reserveHeight){
        getState().fieldFeedbackHeightReservedIfEmpty = reserveHeight;
    }
    public FORMGROUP reserverFeedbackHeightIfEmpty(boolean reserveHeight){
        setFeedbackReservedHeightIfEmpty(reserveHeight);
        return getThis();
    }
    public boolean isOverwriteModeIfComponentError(){
        // When true and handleComponentError is on, a component error from the server switches the
        // client to BootstrapMode.DANGER.
        return getState(false).overwriteBootstrapModeIfComponentError;
    }
    public void setOverwriteModeIfComponentError(boolean overwriteModeIfComponentError){
        getState().overwriteBootstrapModeIfComponentError = overwriteModeIfComponentError;
    }
    public FORMGROUP overwriteModeIfComponentError(boolean overwriteModeIfComponentError){
        setOverwriteModeIfComponentError(overwriteModeIfComponentError);
        return getThis();
    }
    public boolean isDescriptionHeightReservedIfEmpty(){
        return getState(false).fieldDescriptionHeightReservedIfEmpty;
    }
    public void setDescriptionHeightReservedIfEmpty(boolean reserveHeight){
        getState().fieldDescriptionHeightReservedIfEmpty = reserveHeight;
    }
    public FORMGROUP reservedDescriptionHeightIfEmpty(boolean reserveHeight){
        setDescriptionHeightReservedIfEmpty(reserveHeight);
        return getThis();
    }
    public boolean isHandleComponentError(){
        // When true, the client shows the field's component error message as HTML feedback in
        // place of the text set here, and restores this text and mode once the error clears.
        return getState(false).handleComponentError;
    }
    public void setHandleComponentError(boolean handleComponentError){
        getState().handleComponentError = handleComponentError;
    }

    /**
     * The default implementation of this method does nothing. Override to get notified about
     * validation status changes.
     *
     * @param statusChange
     *            a snapshot of the current validation status
     */
    @Override
    public void statusChange(BindingValidationStatus<?> statusChange) {

    }

    /**
     * This method can be used if you need to get notified when field value changed
     * @param listener ValueChangeListener to get notified
     * @return Registration to unregister ValueChangeListener
     */
    public Registration addValueChangeListener(final HasValue.ValueChangeListener<VALUE> listener){
        // Listeners are registered on the wrapped field itself, and the returned Registration
        // removes them from the field.
        return getField().addValueChangeListener(listener);
    }


    //Internal Stuff
    @Override
    protected FormGroupState getState(){
        // Vaadin derives the shared-state class from the return type of getState(), so the casts
        // to FormGroupState hold for this component.
        return (FormGroupState) super.getState();
    }
    @Override
    protected FormGroupState getState(boolean markAsDirty) {
        return (FormGroupState)super.getState(markAsDirty);
    }


}
