// Adapter for androidx.compose.ui.text.input.TextFieldValue's constructor, selection and copy: TextRange is a value
// class, so Java passes and reads the selection here as a packed long.
@file:JvmName("TextFieldValue")

package compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@JvmName("TextFieldValue")
fun TextFieldValue(annotatedString: AnnotatedString, selection: TextRange): TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(annotatedString, selection)

@JvmName("getSelection")
fun getSelection(value: TextFieldValue): TextRange = value.selection

/** copy(selection = selection): the text and the composition stay. */
@JvmName("copy")
fun copy(value: TextFieldValue, selection: TextRange): TextFieldValue = value.copy(selection = selection)

/** copy(annotatedString, selection): the composition stays. */
@JvmName("copy")
fun copy(value: TextFieldValue, annotatedString: AnnotatedString, selection: TextRange): TextFieldValue =
    value.copy(annotatedString = annotatedString, selection = selection)
