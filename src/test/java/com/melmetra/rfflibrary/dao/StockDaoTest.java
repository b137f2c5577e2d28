/*
 * Checks StockDao's per-year storage of accession records. Three records over two years are
 * inserted and one is updated by its key. Deleting one year must leave the other year's records
 * untouched. The helpers build records the way the stock screen saves them and flatten a year's
 * books to bookType:status strings for comparison.
 */
package com.melmetra.rfflibrary.dao;

import static org.junit.Assert.assertEquals;

import com.melmetra.ScreenTestBase;
import com.melmetra.rfflibrary.model.AccessionRecord;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StockDaoTest extends ScreenTestBase {

    /** A record as StockVerifyActivity saves it: key, year, series label, code, book number, number, flag. */
    private static AccessionRecord record(String year, String number, String flag) {
        // For year 2026 and number 102 the key is 2026_ACC/102 and the book type ACC/102, so the
        // same number in two years gives two distinct keys.
        return new AccessionRecord(year + "_ACC/" + number, year, "ACC", "ACC", "ACC/" + number, number, flag, 1, "");
    }

    private static List<String> books(StockDao dao, String year) {
        List<String> books = new ArrayList<>();
        for (AccessionRecord record : dao.getBooksByYear(year)) {
            // A record with book type ACC/102 and flag 1 becomes ACC/102:1.
            books.add(record.getBookType() + ":" + record.getStatus());
        }
        return books;
    }

    @Test
    public void eachYearKeepsItsOwnBooksAndOnlyTheChosenYearIsCleared() {
        StockDao dao = new StockDao();
        dao.insertBooks(List.of(record("2025", "101", "0"), record("2026", "101", "0"), record("2026", "102", "0")));
        dao.updateBook(record("2026", "102", "1"));
        assertEquals(List.of("ACC/101:0", "ACC/102:1"), books(dao, "2026"));

        dao.deleteBooksByYear("2026");
        assertEquals(List.of(), books(dao, "2026"));
        assertEquals(List.of("ACC/101:0"), books(dao, "2025"));
    }
}
