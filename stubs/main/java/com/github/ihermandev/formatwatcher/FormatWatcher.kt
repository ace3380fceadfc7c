// Plain stand-in for FormatWatcher (com.github.ihermandev:formatwatcher, not served): a TextWatcher
// that lays the typed digits into a mask, one digit a placeholder character, e.g. "7011234567" into
// "8 ###-### ## ##" gives "8 701-123 45 67".
package com.github.ihermandev.formatwatcher

import android.text.Editable
import android.text.TextWatcher

class FormatWatcher(private val mask: String, private val placeholder: Char) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || formatting) return
        // the mask's own leading characters ("8 ") are not the payer's digits
        val lead = mask.substringBefore(placeholder)
        val digits = s.toString().removePrefix(lead).filter { it.isDigit() }.iterator()
        val formatted = StringBuilder()
        for (c in mask) {
            if (!digits.hasNext()) break
            formatted.append(if (c == placeholder) digits.next() else c)
        }
        if (formatted.toString() != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}
