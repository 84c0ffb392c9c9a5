// Stands in for com.viterbi.basecore.PageKey of the maker's ads core (not served): the pages that
// report being shown.
package com.viterbi.basecore;

public enum PageKey {
    HOME, MINE
}
