/*
 * A list of SearchEntry objects that addQuery and copyFrom re-sort with ValueComparator, by the
 * int value TextUtils.toInt gives for each query. latestQuery therefore returns the last entry in
 * that order, which is not always the one added most recently, and "" when the list is empty.
 * Query lookups ignore case.
 */
package app.search;

import app.common.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SearchHistory extends ArrayList<SearchEntry> {

    public SearchHistory() {
    }

    private void sortEntries() {

        Collections.sort(this, new ValueComparator());

    }

    public void addQuery(String query) {

        add(new SearchEntry(query));

        sortEntries();

    }

    public void copyFrom(SearchHistory rh) {

        clear();

        for (SearchEntry se : rh) {
            // New entries are made, so this history and rh share no SearchEntry objects.
            SearchEntry newSe = new SearchEntry(se.getQuery());
            newSe.setTitle(se.getTitle());
            add(newSe);
        }

        sortEntries();

    }

    public String latestQuery() {

        String result;

        if (!isEmpty()) {
            result = get(size() - 1).getQuery();
        } else {
            result = "";
        }

        return result;

    }

    public boolean containsQuery(String query) {
        boolean result = false;
        for (SearchEntry entry : this) {
            if (entry.getQuery().equalsIgnoreCase(query)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void removeQuery(String query) {
        for (SearchEntry entry : this) {
            if (entry.getQuery().equalsIgnoreCase(query)) {
                // The loop breaks right after the removal, which both limits it to the first match
                // and ends the for-each before its iterator can throw
                // ConcurrentModificationException.
                remove(entry);
                break;
            }
        }
    }

    public class ValueComparator implements Comparator<SearchEntry> {

        public int compareQueries(SearchEntry lhs, SearchEntry rhs) {
            int lValue = TextUtils.toInt(lhs.getQuery());
            int rValue = TextUtils.toInt(rhs.getQuery());

            // Comparing with < and > avoids the overflow that subtracting two large int values
            // could cause.
            if (lValue > rValue) return 1;
            if (lValue < rValue) return -1;
            return 0;
        }

        @Override
        public int compare(SearchEntry o1, SearchEntry o2) {
            return compareQueries(o1, o2);
        }

    }

    public SearchHistory(SearchHistory rh) {
        copyFrom(rh);
    }

}
