/*
 * Builds a CustomLayout whose HTML template is generated from a Form. Header and footer rows are
 * wrapped in a div carrying offset and column classes derived from the form's ratio, while
 * form-group rows give each group a plain "col" cell. Every cell gets a location name prefixed hr,
 * fg or fr. The template is loaded first, and then the same counting is repeated to add each
 * component under its name.
 */
package de.ixvotix.vaadin.addons.bootstrap.formgroup.util.layout;

import com.vaadin.ui.Component;
import com.vaadin.ui.CustomLayout;

import de.ixvotix.vaadin.addons.bootstrap.formgroup.FormGroup;
import de.ixvotix.vaadin.addons.bootstrap.formgroup.util.FormGroupUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FormGroupCustomLayout extends CustomLayout {

    public FormGroupCustomLayout(Form form) throws IOException {
        init(form);
    }

    protected void init(Form form) throws IOException {

        StringBuilder builder = new StringBuilder();

        builder.append("<form class=\"form-group-form\">");

        // A null ratio falls back to the default, giving "col-12 offset-sm-4 col-sm-8 offset-md-4
        // col-md-8 offset-lg-3 col-lg-9 offset-xl-2 col-xl-10": xs 12 gets no offset, and sm 4
        // becomes offset 4 with width 8.
        final String ratioToUse = FormGroupUtils.createOffsetCss(form.getFormGroupRatio());

        // header
        int row = 0;
        // col is reset per section but not per row, so header rows of two and one components give
        // hr-0-0, hr-0-1, hr-1-2.
        int col = 0;
        for (Component[] components : form.getRowsOfHeaderComponents()) {
            builder.append("<div class=\"row\">");
            builder.append("<div class=\"").append(ratioToUse).append("\">");
            for (Component component : components) {
                builder.append("<div class=\"inline-block\" data-location=\"hr-")
                        .append(row).append("-").append(col);
                builder.append("\"></div>");
                col++;
            }
            builder.append("</div></div>");
            row++;
        }

        // fg
        col = 0;
        row = 0;
        for (FormGroup[] formGroups : form.getRowsOfFormGroups()) {
            builder.append("<div class=\"row\">");
            for (FormGroup formGroup : formGroups) {
                builder.append("<div class=\"col\" data-location=\"fg-")
                        .append(row).append("-").append(col);
                builder.append("\"></div>");
                col++;
            }
            builder.append("</div>");
            row++;
        }

        // footer
        col = 0;
        row = 0;
        for (Component[] components : form.getRowsOfFooterComponents()) {
            builder.append("<div class=\"row\">");
            builder.append("<div class=\"").append(ratioToUse).append("\">");
            for (Component component : components) {
                builder.append("<div class=\"inline-block\" data-location=\"fr-")
                        .append(row).append("-").append(col);
                builder.append("\"></div>");
                col++;
            }
            builder.append("</div></div>");
            row++;
        }

        builder.append("</form>");

        // The placeholders must exist before addComponent runs. The loops below must count rows
        // and columns exactly like the loops above, or components land under names with no
        // matching slot.
        initTemplateContentsFromInputStream(new ByteArrayInputStream(builder.toString().getBytes(StandardCharsets.UTF_8)));

        // headers
        col = 0;
        row = 0;
        for (Component[] componentArray : form.getRowsOfHeaderComponents()) {
            for (Component component : componentArray) {
                addComponent(component, "hr-" + row + "-" + col);
                col++;
            }
            row++;
        }

        // form-groups
        col = 0;
        row = 0;
        for (FormGroup[] formGroups : form.getRowsOfFormGroups()) {
            for (FormGroup formGroup : formGroups) {
                addComponent(formGroup, "fg-" + row + "-" + col);
                col++;
            }
            row++;
        }

        // footer
        col = 0;
        row = 0;
        for (Component[] componentArray : form.getRowsOfFooterComponents()) {
            for (Component component : componentArray) {
                addComponent(component, "fr-" + row + "-" + col);
                col++;
            }
            row++;
        }
    }
}
