/*
 * Normalizes money input after each change: it prefixes a leading dot with zero, strips a
 * superfluous leading zero and trims decimals beyond two. Each edit re-triggers afterTextChanged,
 * so one character is fixed per pass until the text is stable.
 */
package com.evvetec.bratenix.widget;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class MoneyTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable editable) {
        String textSource = String.valueOf(editable);
        int index = StringsKt.indexOf(textSource, ".", 0, false);
        // 1.检测输入. 如果没有小数点且不以零开头则不处理
        if (index < 0 && !StringsKt.startsWith(textSource, "0", false)) {
            return;
        }
        //2.金额首字符为点，前补零，点后面可以跟数字
        if (StringsKt.startsWith(textSource, ".", false) && index == 0) {
            if (editable != null) {
                editable.insert(0, "0");
            }
            return;
        }
        //3.金额以零开头时删除该零，除非第二个字符是小数点
        if (StringsKt.startsWith(textSource, "0", false) && textSource.length() > 1) {
            // Keeps the zero in "0.5", where the dot is at index 1, but strips it from "05" to
            // give "5" and from "00.5" to give "0.5".
            if (index == -1 || index > 1) {
                if (editable != null) {
                    editable.delete(0, 1);
                }
                return;
            }
        }
        //4. 小数点后限制输入两位，超出时删除每次输入后的内容
        if ((textSource.length() - index - 1) > 2) {
            if (editable != null) {
                editable.delete(index + 3, index + 4);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
