package com.melmetra.rfflibrary.dao;

import com.melmetra.rfflibrary.model.AccessionRecord;
import com.melmetra.rfflibrary.model.AccessionSeries;
import com.melmetra.rfflibrary.model.LibraryYear;
import com.melmetra.rfflibrary.entity.Book;
import com.melmetra.rfflibrary.entity.Series;
import com.melmetra.rfflibrary.entity.Year;

import io.realm.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the stored Book, Series and Year entities to and from the AccessionRecord, AccessionSeries
 * and LibraryYear models. Every method uses the one realm handle taken in the constructor, so all
 * calls on an instance share it.
 */
public class StockDao {
    private n_2 realm;

    public StockDao() {

        realm = n_2.r0();
    }

    /**
     * Applies the x0(...).d(...).g().f() chain to Books whose yearId equals the argument. An
     * exception is printed and swallowed, and realm.F() still runs, so the a()/F() pair stays
     * matched.
     */
    public void deleteBooksByYear(String yearId){


        realm.a();
        try {
            realm.x0(Book.class).d("yearId",yearId)
                    .g().f();
        } catch (Exception e) {
            System.out.println(" clearValue exception "+e.getMessage());
        }
        realm.F();
    }

    /**
     * Copies each matching Book into a new AccessionRecord, so callers never hold the entity
     * objects. No match gives an empty list, never null. Edition is not copied back, so records
     * from here carry no stored edition.
     */
    public ArrayList<AccessionRecord> getBooksByYear(String yearId){
        ArrayList<AccessionRecord> listModels = new ArrayList<>();

        List<Book> processList = realm.f0(realm.x0(Book.class).d("yearId",yearId)
                .g());
        for(int i=0;i<processList.size();i++) {
            AccessionRecord model = new AccessionRecord();
            model.setSubject(processList.get(i).getSubject());
            model.setAuthor(processList.get(i).getAuthor());
            model.setPublisher(processList.get(i).getPublisher());
            model.setBookType(processList.get(i).getBookType());
            model.setStatus(processList.get(i).getStatus());
            model.setSeriesCode(processList.get(i).getSeriesCode());
            model.setAccessionNumber(processList.get(i).getAccessionNumber());
            model.setDueDate(processList.get(i).getDueDate());
            model.setCopies(processList.get(i).getCopies());
            // Prints every remark while copying, so large result sets produce one log line per
            // book.
            System.out.println("getBooks i " + processList.get(i).getRemark());
            model.setRemark(processList.get(i).getRemark());
            listModels.add(model);
        }
        return listModels;
    }

    /**
     * Returns every stored Series as an AccessionSeries, or an empty list when there are none.
     */
    public List<AccessionSeries> getAllSeries(){
        List<AccessionSeries> listModels = new ArrayList<>();

        List<Series> processList = realm.f0(realm.x0(Series.class).g());
        for(int i=0;i<processList.size();i++) {
            AccessionSeries model = new AccessionSeries();
            model.setSeriesCode(processList.get(i).getSeriesCode());
            model.setSeriesNo(processList.get(i).getSeriesNo());
            model.setSeriesName(processList.get(i).getSeriesName());
            listModels.add(model);
        }
        return listModels;
    }


    /**
     * Writes one record between a single a() and F(), and does nothing for a null record. The
     * edition goes to m0 as its key argument. updateBook later matches the Book primaryKey field
     * against that same edition value.
     */
    public void saveBook(AccessionRecord record){
        if (record != null) {

            realm.a();
            try {

                System.out.println(" model.get(i).getPrimaryId() "+record.getEdition());
                Book book = realm.m0(Book.class,record.getEdition());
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
                realm.v0(book);
            } catch (Exception e) {
                System.out.println(" insertScanStockRealm excerption "+e.getMessage());
            }
            // Reached whether or not the try failed, because the catch above does not rethrow.
            realm.F();
        }
    }

    /**
     * A null list does nothing. The try sits inside the loop, so one failing element is printed
     * and skipped while the rest are still written under the same a()/F() pair.
     */
    public void insertSeries(List<AccessionSeries> seriesList){

        if (seriesList != null) {

            realm.a();
            for (int i = 0; i < seriesList.size(); i++) {
                try {

                    Series series = realm.l0(Series.class);
                    series.setSeriesCode(seriesList.get(i).getSeriesCode());
                    series.setSeriesNo(seriesList.get(i).getSeriesNo());
                    series.setSeriesName(seriesList.get(i).getSeriesName());
                    realm.v0(series);
                } catch (Exception e) {
                    System.out.println(" insertSeriesRealm exception "+e.getMessage());
                }
            }
            realm.F();
        }
    }

    /**
     * Same mapping as saveBook, applied to each element. A failing element is printed and skipped,
     * and the rest still go through.
     */
    public void insertBooks(List<AccessionRecord> model){
        if (model != null) {

            realm.a();
            for (int i = 0; i < model.size(); i++) {
                System.out.println(" model.get(i).getPrimaryId() "+model.get(i).getEdition());
                try {
                    Book book = realm.m0(Book.class,model.get(i).getEdition());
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
                    realm.v0(book);
                } catch (Exception e) {
                    System.out.println(" insertStockRealm exception "+e.getMessage());
                }
            }
            realm.F();
        }
    }

    /**
     * Before adding, this runs the same g().f() chain on Year that deleteBooksByYear runs on Book.
     * That chain is outside any try, so an exception from it reaches the caller.
     */
    public void insertYears(List<LibraryYear> yearList){

        if (yearList != null) {

            realm.a();

            realm.x0(Year.class).g().f();

            for (int i = 0; i < yearList.size(); i++) {
                System.out.println(" insertYearRealm i  "+yearList.get(i).getFinancialYear());
                try {

                    Year year = realm.l0(Year.class);
                    // Maps financialYearId to yearCode, financialYear to yearName and isActive to
                    // current.
                    year.setYearCode(yearList.get(i).getFinancialYearId());
                    year.setYearName(yearList.get(i).getFinancialYear());
                    year.setCurrent(yearList.get(i).isActive());

                    realm.v0(year);
                } catch (Exception e) {
                    System.out.println(" insertYearRealm exception "+e.getMessage());
                }
            }
            realm.F();
        }
    }

    /**
     * Rewrites only dueDate and remark on the Book whose primaryKey equals the model's edition. A
     * null model throws at the print below, before a() runs.
     */
    public void updateBook(AccessionRecord model){

        System.out.println(" StockVerifyDao update "+model.getSeriesCode());

        realm.a();

        try {

            // The string "primaryKey" must stay in step with the field name in Book, or this
            // lookup finds nothing to update.
            Book book = realm.x0(Book.class).d("primaryKey",model.getEdition()).h();
            book.setDueDate(model.getDueDate());
            book.setRemark(model.getRemark());
        } catch (Exception e) {
            System.out.println(" update exception " + e.getMessage());

        }
        realm.F();
    }
}
