/*
 * Caches book accession details in Realm by storing each BookDetail as a Stock row, with Stock's
 * columns reused for unrelated fields. replaceAccessions swaps the whole cache in one transaction.
 * loadAccessions reads it back into new BookDetail objects, and deleteAccession removes entries by
 * accession number. The Realm is opened once per store, on the constructing thread, and every
 * method uses it.
 */
package com.melmetra.rfflibrary.storage;

import com.melmetra.rfflibrary.entity.Stock;
import com.melmetra.rfflibrary.model2.BookDetail;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

public class AccessionStore {
    /**
     * Realm instances are bound to the thread that opened them, so a store must be used on the
     * thread that created it.
     */
    private Realm realm;

    public AccessionStore() {
        realm = Realm.getDefaultInstance();
    }

    public List<BookDetail> loadAccessions() {
        // copyFromRealm returns detached copies, so the BookDetail values built below do not
        // follow later changes to the cache.
        List<Stock> stocks = realm.copyFromRealm(realm.where(Stock.class).findAll());
        // An empty cache yields null rather than an empty list, so callers must check for null.
        if (stocks == null || stocks.size() == 0)
            return null;

        List<BookDetail> list = new LinkedList<>();
        for (Stock stock : stocks) {
            // Each value is read from the Stock column that replaceAccessions wrote it into. For
            // example, the accession number lives in description and the title name in code, so
            // the two methods must change together.
            BookDetail data = new BookDetail();
            data.setAvailable(stock.isActive());
            data.setAccessionNumber(stock.getDescription());
            data.setAccessionRegisterId(stock.getQuantity());
            data.setAuthorName(stock.getModel());
            data.setDueDate(stock.getName());
            data.setBookCat(stock.getExpiry());
            data.setBookCatId(stock.getMinQuantity());
            data.setBookImage(stock.getLotNo());
            data.setCirculationIssueReturnId(stock.getDiscount());
            data.setCollegeId(stock.getWeight());
            data.setFine(stock.getBatch());
            data.setImageLink(stock.getRemark());
            data.setIsbn(stock.getStatus());
            data.setIssueDate(stock.getUnit());
            data.setIssueRemark(stock.getSupplier());
            data.setIssueType(stock.getLocation());
            data.setLanguageName(stock.getSize());
            data.setPublisherName(stock.getNote());
            data.setPublishYear(stock.getSold());
            data.setTextPages(stock.getPrice());
            data.setTitleName(stock.getCode());
            data.setTitleNo(stock.getBrand());
            data.setBookType(stock.getSku());
            data.setEdition(stock.getSerial());
            list.add(data);
        }

        return list;
    }

    public void deleteAccession(final BookDetail accession) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<Stock> query = realm.where(Stock.class);
                // The match is on description because that column holds the accession number.
                // Every row with that number is removed, and none if it is absent.
                query.equalTo("description", accession.getAccessionNumber());
                RealmResults<Stock> stocks = query.findAll();
                stocks.deleteAllFromRealm();
                stocks.size();
            }
        });
    }

    public void replaceAccessions(List<BookDetail> list) {
        realm.beginTransaction();
        // Every existing row is deleted first, so afterwards the cache holds just the given list.
        // An empty list leaves it empty.
        realm.where(Stock.class).findAll().deleteAllFromRealm();
        for (BookDetail data : list) {
            Stock pd = realm.createObject(Stock.class);
            pd.setDescription(data.getAccessionNumber());
            pd.setQuantity(data.getAccessionRegisterId());
            pd.setModel(data.getAuthorName());
            pd.setExpiry(data.getBookCat());
            pd.setMinQuantity(data.getBookCatId());
            pd.setLotNo(data.getBookImage());
            pd.setWeight(data.getCollegeId());
            pd.setDiscount(data.getCirculationIssueReturnId());
            pd.setName(data.getDueDate());
            pd.setBatch(data.getFine());
            pd.setRemark(data.getImageLink());
            pd.setStatus(data.getIsbn());
            pd.R0(data.getIssueDate());
            pd.setSupplier(data.getIssueRemark());
            pd.setLocation(data.getIssueType());
            pd.setCode(data.getTitleName());
            pd.setPrice(data.getTextPages());
            pd.setSold(data.getPublishYear());
            pd.setNote(data.getPublisherName());
            pd.setSize(data.getLanguageName());
            pd.setActive(data.isAvailable());
            pd.setBrand(data.getTitleNo());
            pd.setSku(data.getBookType());
            pd.setSerial(data.getEdition());
        }
        realm.commitTransaction();
    }
}
