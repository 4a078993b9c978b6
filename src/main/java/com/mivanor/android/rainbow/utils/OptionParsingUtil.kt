/*
 * Parses marker-tagged option text from health assessment forms. A text box option is classified
 * by its markers and then split around the free text mark into a label, a suffix and optional
 * integer bounds. Choice options are split into a main label and slash-separated child choices.
 */
package com.mivanor.android.rainbow.utils

import com.mivanor.android.rainbow.dataSource.healthAssessment.EditOptionsTypeEntity

object OptionParsingUtil {
  //资料是否必填、文本框内容限制类型标识
  const val REQUIRED_MARK = "*"
  const val SLASH_MARK = "/"
  const val COMMA_MARK = ","
  /**
   * Each bracket mark is two characters long, which is why the parser adds 2 to their indexes.
   */
  const val BRACKETS_START_MARK = "(("
  const val BRACKETS_END_MARK = "))"
  const val SQUARE_BRACKETS_START_MARK = "[["
  const val SQUARE_BRACKETS_END_MARK = "]]"
  const val FREE_TEXT_BOX_MARK = "____"
  const val UNRESTRICTED_TEXT_BOX: Int = 0 //不限制输入字符
  const val REQUIRED_TEXT_BOX: Int = 1 //输入字符不能为空
  const val RESTRICTED_TEXT_BOX: Int = 2 //输入字符范围限制

  // 字符串处理
  fun parseEditOptions(text: String): EditOptionsTypeEntity? {
    try {
      return when (determineTypeOfTextBox(text)) {
        UNRESTRICTED_TEXT_BOX -> {//不限制输入字符
          // Text without the free text mark splits into one element, so list[1] throws and the
          // catch below returns null.
          val list = text.split(FREE_TEXT_BOX_MARK)
          EditOptionsTypeEntity(UNRESTRICTED_TEXT_BOX, list[0], list[1])
        }

        REQUIRED_TEXT_BOX -> {//输入字符不能为空
          val list = text.replace(REQUIRED_MARK, "").split(FREE_TEXT_BOX_MARK)

          EditOptionsTypeEntity(REQUIRED_TEXT_BOX, list[0], list[1])
        }

        else -> {//输入字符范围限制
          // Example "Age*____((0,120))years": the bounds are "0" and "120", the bracket block at 0
          // to 9 is cut from "((0,120))years" to leave "years", and the label becomes "Age".
          val list: List<String> = text.split(FREE_TEXT_BOX_MARK)

          // The bounds are read from the whole text but cut from list[1] only, so the bracket
          // block must come after the free text mark.
          val optionIn = text.substring(text.indexOf(BRACKETS_START_MARK) + 2, text.indexOf(BRACKETS_END_MARK))
          val optionIns = optionIn.split(COMMA_MARK)

          val rangeStart = optionIns[0]
          val rangeEnd = optionIns[1]

          val rangeBlockStart = list[1].indexOf(BRACKETS_START_MARK)
          val rangeBlockEnd = list[1].indexOf(BRACKETS_END_MARK) + 2

          EditOptionsTypeEntity(
            RESTRICTED_TEXT_BOX,
            list[0].replace(REQUIRED_MARK, ""),
            list[1].removeRange(rangeBlockStart, rangeBlockEnd).toString(),
            rangeStart.toInt(),
            rangeEnd.toInt()
          )
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return null
  }

  fun parseMainOption(text: String): String {
    // For example "Smoking[[yes/no]]" gives "Smoking". The text must contain "[["; otherwise
    // indexOf returns -1 and substring throws, since this method has no catch.
    return text.substring(0, text.indexOf(SQUARE_BRACKETS_START_MARK))
  }

  fun parseChildOption(text: String): List<String> {
    // The same example gives ["yes", "no"]. With no "[[" the substring start is -1 and the call
    // throws.
    return text.substring(text.indexOf(SQUARE_BRACKETS_START_MARK))
      .replace(SQUARE_BRACKETS_START_MARK, "").replace(
        SQUARE_BRACKETS_END_MARK, ""
      ).split(SLASH_MARK)
  }

  // 判断是否是文本框、必填文本框、输入字符限制在某范围的文本框
  private fun determineTypeOfTextBox(text: String): Int {
    var flag = UNRESTRICTED_TEXT_BOX
    // "((" alone does not make a box restricted; without "*" it stays unrestricted and the
    // brackets remain in the parsed suffix.
    if (text.contains(REQUIRED_MARK) && text.contains(BRACKETS_START_MARK)) {
      flag = RESTRICTED_TEXT_BOX
    } else if (text.contains(REQUIRED_MARK)) {
      flag = REQUIRED_TEXT_BOX
    }
    return flag
  }
}
