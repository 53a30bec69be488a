/*
 * Collects rows of header components, rows of form groups and rows of footer components, then
 * turns them into a FormGroupCustomLayout that reads these lists back through the getters. The two
 * reserve flags are fixed at construction and pushed into each form group as its row is added. The
 * ratio is only pushed into the groups when create() runs, so it may be set before or after rows
 * are added. The row lists are returned as the live fields, so changes made through
 * getRowsOfFormGroups() show up in later create() calls.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.util.layout;

import com.vaadin.ui.Component;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.FormGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.util.FormGroupRatio;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Form implements Serializable {

	private final List<Component[]> rowsOfHeaderComponents = new ArrayList<>();
	private final List<FormGroup[]> rowsOfFormGroups = new ArrayList<>();
	private final List<Component[]> rowsOfFooterComponents = new ArrayList<>();

	private final boolean reserveFeedbackHeight;
	private final boolean reserveDescriptionHeight;

	private FormGroupRatio formGroupRatio;

	/**
	 * By default feedback height is reserved and description height is not.
	 */
	public Form() {
		this(true, false);
	}

	public Form(boolean reserveFeedbackHeight) {
		this(reserveFeedbackHeight, false);
	}

	public Form(boolean reserveFeedbackHeight, boolean reserveDescriptionHeight) {
		this.reserveFeedbackHeight = reserveFeedbackHeight;
		this.reserveDescriptionHeight = reserveDescriptionHeight;
	}

	public Form withRatio(int xs, int sm, int md, int lg, int xl) {
		return withRatio(new FormGroupRatio(xs, sm, md, lg, xl));
	}

	public Form withRatio(FormGroupRatio formGroupRatio) {
		this.formGroupRatio = formGroupRatio;
		return this;
	}

	public Form addRow(FormGroup... formGroups) {
		addRowWith(formGroups);
		return this;
	}

	public void addRowWith(FormGroup... formGroups) {
		// The flags are set on every group before the row is stored, so a group added earlier
		// keeps the flags this form had at that time.
		for (int i = 0; i < formGroups.length; i++) {
			formGroups[i].setDescriptionHeightReservedIfEmpty(reserveDescriptionHeight);
			formGroups[i].setFeedbackReservedHeightIfEmpty(reserveFeedbackHeight);
		}
		rowsOfFormGroups.add(formGroups);
	}

	public Form addHeaderRow(Component... components) {
		rowsOfHeaderComponents.add(components);
		return this;
	}

	public Form addFooterRow(Component... components) {
		rowsOfFooterComponents.add(components);
		return this;
	}

	public Component create() throws IOException {
		// Without a ratio the groups keep their own ratio, while the header and footer offsets in
		// the layout fall back to FormGroupRatio.DEFAULT.
		if (formGroupRatio != null) {
			for (FormGroup[] formGroups : rowsOfFormGroups) {
				for (int i = 0; i < formGroups.length; i++) {
					formGroups[i].setRatio(formGroupRatio);
				}
			}
		}
		// Each call builds a new layout from the rows as they are now.
		return new FormGroupCustomLayout(this);
	}

	public List<FormGroup[]> getRowsOfFormGroups() {
		return rowsOfFormGroups;
	}

	protected List<Component[]> getRowsOfHeaderComponents() {
		return rowsOfHeaderComponents;
	}

	protected List<Component[]> getRowsOfFooterComponents() {
		return rowsOfFooterComponents;
	}

	protected FormGroupRatio getFormGroupRatio() {
		return formGroupRatio;
	}

}
