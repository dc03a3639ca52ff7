/*
 * Custom editor panel that sets its prompt and fills the inherited values field with one
 * label=value line per current choice.
 */
package com.prinofen.widgets;

class SelectorChoicesEditorPanel extends ChoicesEditorPanel {
	SelectorChoicesEditorPanel(SelectorChoicesEditor editor) {
		super(editor);
		prompt.setText(BeanBoxStrings.getString("ENTER_CHOICES_PROMPT"));
		Choices value = (Choices) editor.getValue();
		for (int i = 0; i < value.values.length; i++) {
			values.append(value.labels[i] + "=" + value.values[i] + "\n");
		}
	}
}
