/*
 * Moves library data between app models and Realm: AccessionRecord to and from Book,
 * AccessionSeries to and from Series, and LibraryYear into Year. A single Realm instance, opened
 * in the constructor, serves every method. Each write method brackets its work in beginTransaction
 * and commitTransaction, prints and swallows exceptions from the object writes, and commits
 * anyway, so one failed write does not undo the others. Reads detach results with copyFromRealm
 * and map them into fresh model objects, and Books are keyed by the record's edition.
 */
package com.melmetra.rfflibrary.dao;

import com.melmetra.rfflibrary.model.AccessionRecord;
import com.melmetra.rfflibrary.model.AccessionSeries;
import com.melmetra.rfflibrary.model.LibraryYear;
import com.melmetra.rfflibrary.entity.Book;
import com.melmetra.rfflibrary.entity.Series;
import com.melmetra.rfflibrary.entity.Year;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class StockDao {
    private Realm realm;

    public StockDao() {

        // Realm confines an instance to the thread that obtained it, so every method of a StockDao
        // must run on the thread that constructed it.
        realm = Realm.getDefaultInstance();
    }

    /**
     * Applies the where(...).equalTo(...).findAll().deleteAllFromRealm() chain to Books whose
     * publisher (where the year is stored) equals the argument. An exception is printed and
     * swallowed, and realm.commitTransaction() still runs, so the begin/commit pair stays matched.
     */
    public void deleteBooksByYear(String yearId){


        // Realm allows deletes only inside a write transaction, so the transaction opens before
        // the query.
        realm.beginTransaction();
        try {
            // An id that matches no Book deletes nothing; afterwards getBooksByYear with the same
            // id returns an empty list, since it uses the identical filter.
            realm.where(Book.class).equalTo("publisher",yearId)
                    .findAll().deleteAllFromRealm();
        } catch (Exception e) {
            System.out.println(" clearValue exception "+e.getMessage());
        }
        realm.commitTransaction();
    }

    /**
     * Reads every Book whose publisher equals yearId and returns one new AccessionRecord per Book,
     * in result order; no match gives an empty list, not null.
     */
    public ArrayList<AccessionRecord> getBooksByYear(String yearId){
        ArrayList<AccessionRecord> listModels = new ArrayList<>();

        // copyFromRealm turns the live results into unmanaged copies, so the loop reads plain
        // objects rather than the query results.
        List<Book> processList = realm.copyFromRealm(realm.where(Book.class).equalTo("publisher",yearId)
                .findAll());
        for(int i=0;i<processList.size();i++) {
            AccessionRecord model = new AccessionRecord();
            // Every Book field is copied except primaryKey, so this method never sets edition on
            // the records it returns.
            model.setSubject(processList.get(i).getSubject());
            model.setAuthor(processList.get(i).getAuthor());
            model.setPublisher(processList.get(i).getPublisher());
            model.setBookType(processList.get(i).getBookType());
            model.setStatus(processList.get(i).getStatus());
            model.setSeriesCode(processList.get(i).getSeriesCode());
            model.setAccessionNumber(processList.get(i).getAccessionNumber());
            model.setDueDate(processList.get(i).getDueDate());
            model.setCopies(processList.get(i).getCopies());
            System.out.println("getBooks i " + processList.get(i).getRemark());
            model.setRemark(processList.get(i).getRemark());
            listModels.add(model);
        }
        return listModels;
    }

    public List<AccessionSeries> getAllSeries(){
        List<AccessionSeries> listModels = new ArrayList<>();

        List<Series> processList = realm.copyFromRealm(realm.where(Series.class).findAll());
        for(int i=0;i<processList.size();i++) {
            AccessionSeries model = new AccessionSeries();
            model.setSeriesCode(processList.get(i).getSeriesCode());
            // The mapping mirrors insertSeries, seriesNo with accessionSeriesId and seriesName
            // with separator, so a series written there reads back here with the same three
            // values.
            model.setAccessionSeriesId(processList.get(i).getSeriesNo());
            model.setSeparator(processList.get(i).getSeriesName());
            listModels.add(model);
        }
        return listModels;
    }


    /**
     * Writes one record in a single transaction, and does nothing for a null record. The
     * edition goes to createObject as its key argument. updateBook later matches the Book primaryKey field
     * against that same edition value.
     */
    public void saveBook(AccessionRecord record){
        if (record != null) {

            // The transaction must be open before createObject, and the setters below write to the
            // managed Book it returns.
            realm.beginTransaction();
            try {

                System.out.println(" model.get(i).getPrimaryId() "+record.getEdition());
                // createObject stores a row keyed by edition at once; if that edition is already
                // stored it throws, the catch prints the message, and no field of this record is
                // written.
                Book book = realm.createObject(Book.class,record.getEdition());
                book.setSubject(record.getSubject());
                book.setAuthor(record.getAuthor());
                book.setPublisher(record.getPublisher());
                book.setBookType(record.getBookType());
                book.setSeriesCode(record.getSeriesCode());
                book.setStatus(record.getStatus());
                book.setAccessionNumber(record.getAccessionNumber());
                book.setDueDate(record.getDueDate());
                book.setCopies(record.getCopies());
                book.setRemark(record.getRemark());
                realm.insertOrUpdate(book);
            } catch (Exception e) {
                System.out.println(" insertScanStockRealm excerption "+e.getMessage());
            }
            realm.commitTransaction();
        }
    }

    /**
     * A null list does nothing. The try sits inside the loop, so one failing element is printed
     * and skipped while the rest are still written under the same begin/commit pair.
     */
    public void insertSeries(List<AccessionSeries> seriesList){

        if (seriesList != null) {

            realm.beginTransaction();
            for (int i = 0; i < seriesList.size(); i++) {
                try {

                    // Series declares no primary key, so every call appends rows; inserting the
                    // same list twice stores each series twice.
                    Series series = realm.createObject(Series.class);
                    series.setSeriesCode(seriesList.get(i).getSeriesCode());
                    series.setSeriesNo(seriesList.get(i).getAccessionSeriesId());
                    series.setSeriesName(seriesList.get(i).getSeparator());
                    realm.insertOrUpdate(series);
                } catch (Exception e) {
                    System.out.println(" insertSeriesRealm exception "+e.getMessage());
                }
            }
            realm.commitTransaction();
        }
    }

    /**
     * Batch form of saveBook, with the same field mapping and edition key, but one transaction for
     * the whole list and a catch per element. A null list does nothing; an empty one opens and
     * commits an empty transaction.
     */
    public void insertBooks(List<AccessionRecord> model){
        if (model != null) {

            realm.beginTransaction();
            for (int i = 0; i < model.size(); i++) {
                System.out.println(" model.get(i).getPrimaryId() "+model.get(i).getEdition());
                try {
                    // Keys come from edition, so if a list holds two records with the same
                    // edition, the second createObject throws and only the first is kept.
                    Book book = realm.createObject(Book.class,model.get(i).getEdition());
                    book.setSubject(model.get(i).getSubject());
                    book.setAuthor(model.get(i).getAuthor());
                    book.setPublisher(model.get(i).getPublisher());
                    book.setBookType(model.get(i).getBookType());
                    book.setSeriesCode(model.get(i).getSeriesCode());
                    book.setStatus(model.get(i).getStatus());
                    book.setAccessionNumber(model.get(i).getAccessionNumber());
                    book.setDueDate(model.get(i).getDueDate());
                    book.setCopies(model.get(i).getCopies());
                    book.setRemark(model.get(i).getRemark());
                    realm.insertOrUpdate(book);
                } catch (Exception e) {
                    System.out.println(" insertStockRealm exception "+e.getMessage());
                }
            }
            realm.commitTransaction();
        }
    }

    /**
     * Before adding, this runs the same findAll().deleteAllFromRealm() chain on Year that deleteBooksByYear runs on Book.
     * That chain is outside any try, so an exception from it reaches the caller.
     */
    public void insertYears(List<LibraryYear> yearList){

        if (yearList != null) {

            realm.beginTransaction();

            // Because the delete shares the transaction with the inserts, the commit replaces the
            // old years with the new ones in one step; an empty yearList leaves no Year at all.
            realm.where(Year.class).findAll().deleteAllFromRealm();

            for (int i = 0; i < yearList.size(); i++) {
                System.out.println(" insertYearRealm i  "+yearList.get(i).getFinancialYear());
                try {

                    // Year has no primary key, so rows are plain appends and only the delete above
                    // keeps the table from growing across calls.
                    Year year = realm.createObject(Year.class);
                    year.setYearCode(yearList.get(i).getFinancialYearId());
                    year.setYearName(yearList.get(i).getFinancialYear());
                    year.setCurrent(yearList.get(i).isActive());

                    realm.insertOrUpdate(year);
                } catch (Exception e) {
                    System.out.println(" insertYearRealm exception "+e.getMessage());
                }
            }
            realm.commitTransaction();
        }
    }

    /**
     * Rewrites only dueDate and remark on the Book whose primaryKey equals the model's edition. A
     * null model throws at the print below, before beginTransaction() runs.
     */
    public void updateBook(AccessionRecord model){

        System.out.println(" StockVerifyDao update "+model.getSeriesCode());

        realm.beginTransaction();

        try {

            // The field name must equal Book's @PrimaryKey field. findFirst gives null when no
            // Book has this edition; the setter call then throws, the catch prints it, and the
            // commit writes nothing.
            Book book = realm.where(Book.class).equalTo("primaryKey",model.getEdition()).findFirst();
            // book is managed, so these setters write to the store directly inside the open
            // transaction without a separate insert.
            book.setDueDate(model.getDueDate());
            book.setRemark(model.getRemark());
        } catch (Exception e) {
            System.out.println(" update exception " + e.getMessage());

        }
        realm.commitTransaction();
    }
}
