/*
 * getSensitiveWord walks the text once and asks checkSensitiveWord, at each position, how long a
 * listed word starting there is. It jumps past any hit, so the words it reports never overlap. The
 * tree is nested maps with one level per character, loaded on first use and shared by every
 * instance.
 */
package com.nordavex.commonlibrary.utils.words

/**
 * Finds the sensitive words (listed one a line in the resource words/sensitive_words.txt) that a text
 * contains, with a character tree built once: [minMatchTYpe] stops at the shortest word that matches at a
 * position, [maxMatchType] goes on to the longest.
 */
class SensitivewordFilter {

    companion object {
        const val minMatchTYpe = 1
        const val maxMatchType = 2

        private const val END = '\u0000'

        private val wordTree: Map<Char, Any> by lazy {
            val root = HashMap<Char, Any>()
            // A missing resource gives a null stream, so the chain stops and the tree stays empty:
            // no text will match.
            SensitivewordFilter::class.java.getResourceAsStream("/words/sensitive_words.txt")
                ?.bufferedReader(Charsets.UTF_8)?.useLines { lines ->
                    lines.map { it.trim() }.filter { it.isNotEmpty() }.forEach { word ->
                        var node = root
                        for (c in word) {
                            @Suppress("UNCHECKED_CAST")
                            node = node.getOrPut(c) { HashMap<Char, Any>() } as HashMap<Char, Any>
                        }
                        node[END] = true
                    }
                }
            root
        }
    }

    /** The sensitive words found in [txt]. */
    fun getSensitiveWord(txt: String, matchType: Int): Set<String> {
        val found = HashSet<String>()
        var i = 0
        while (i < txt.length) {
            val length = checkSensitiveWord(txt, i, matchType)
            if (length > 0) {
                found.add(txt.substring(i, i + length))
                // With the words ab and bc, the text abc yields only ab, because the scan resumes
                // after the match.
                i += length
            } else {
                i++
            }
        }
        return found
    }

    /** The length of the sensitive word that starts at [begin], or 0 when none does. */
    private fun checkSensitiveWord(txt: String, begin: Int, matchType: Int): Int {
        var node: Map<*, *> = wordTree
        var matched = 0
        for (i in begin until txt.length) {
            // The walk stops at the first character with no child node and keeps the last word end
            // it passed. With the words a and abc, the text abd gives 1 in either mode; the text
            // abc gives 1 in min mode and 3 in max mode.
            node = node[txt[i]] as? Map<*, *> ?: break
            if (node.containsKey(END)) {
                matched = i - begin + 1
                if (matchType == minMatchTYpe) break
            }
        }
        return matched
    }
}
