/*
 * Stores academic sessions in Realm grouped by assessment type and returns them as Session
 * objects. Each row carries the type's toString text in examType. storeSession writes that field,
 * and both getSession and storeSession filter on it, so storing sessions of one type leaves the
 * other types alone. deleteAllSession clears every type at once.
 */
package com.melmetra.nitsr.model.Dao;

import com.melmetra.nitsr.common.AssessmentType;
import com.melmetra.nitsr.model.Realm.SessionRealm;
import com.melmetra.nitsr.model.vo.Session;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedList;
import java.util.List;

public class SessionDao {
    private Realm mRealm = Realm.getDefaultInstance();


    public void deleteAllSession() {
        mRealm.beginTransaction();
        mRealm.where(SessionRealm.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public List<Session> getSession(AssessmentType assessmentType) {
        RealmQuery<SessionRealm> query = mRealm.where(SessionRealm.class);
        // equalTo adds the condition to this query object, so the findAll below sees only rows of
        // the requested type.
        query.equalTo("examType", assessmentType.toString());

        List<SessionRealm> sessionList = mRealm.copyFromRealm(query.findAll());

        if (sessionList != null && sessionList.size() != 0) {
            List<Session> sessionVoList = new LinkedList<>();
            for (SessionRealm session : sessionList) {
                Session vo = new Session();
                vo.setSessionNo(session.getSessionNo());
                vo.setSessionName(session.getSessionName());
                vo.setPreviousStatus(session.getPreviousStatus());
                vo.setSemesterName(session.getSemesterName());
                vo.setSemesterNo(session.getSemesterNo());
                sessionVoList.add(vo);
            }
            System.out.println(sessionVoList.toString());
            return sessionVoList;
        }
        // When no sessions of that type are stored, callers get null, not an empty list.
        return null;
    }

    public void storeSession(List<Session> sessionList, AssessmentType assessmentType) throws ArrayIndexOutOfBoundsException {
        // The delete and the inserts share one transaction, so they are committed together.
        mRealm.beginTransaction();

        RealmQuery<SessionRealm> query = mRealm.where(SessionRealm.class);
        query.equalTo("examType", assessmentType.toString());
        query.findAll().deleteAllFromRealm();

        SessionRealm sessionRealm;
        for (Session studentSession : sessionList) {
            sessionRealm = mRealm.createObject(SessionRealm.class);
            sessionRealm.setSessionNo(studentSession.getSessionNo());
            sessionRealm.setSessionName(studentSession.getSessionName());
            // The type comes from the argument, not from the Session, so getSession with the same
            // type finds these rows again.
            sessionRealm.setExamType(assessmentType.toString());
            sessionRealm.setPreviousStatus(studentSession.getPreviousStatus());
            sessionRealm.setSemesterName(studentSession.getSemesterName());
            sessionRealm.setSemesterNo(studentSession.getSemesterNo());
        }
        mRealm.commitTransaction();
    }

}
