package com.melmetra.nitsr.model.Dao;

import com.melmetra.nitsr.constant.ExamType;
import com.melmetra.nitsr.model.Realm.SessionRealm;
import com.melmetra.nitsr.model.vo.Session;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedList;
import java.util.List;

public class SessionDao {
    private Realm mRealm = Realm.getDefaultInstance();


    public void deleteAllSession() {
        mRealm.a();
        mRealm.where(SessionRealm.class).g().f();
        mRealm.F();
    }

    public List<Session> getSession(ExamType assessmentType) {
        RealmQuery<SessionRealm> query = mRealm.where(SessionRealm.class);
        query.d("examType", assessmentType.toString());

        List<SessionRealm> sesstionList = mRealm.f0(query.g());

        if (sesstionList != null && sesstionList.size() != 0) {
            List<Session> sessionVoList = new LinkedList<>();
            for (SessionRealm session : sesstionList) {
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
        return null;
    }

    public void storeSession(List<Session> sessionList, ExamType assessmentType) throws ArrayIndexOutOfBoundsException {
        mRealm.a();

        RealmQuery<SessionRealm> query = mRealm.where(SessionRealm.class);
        query.d("examType", assessmentType.toString());
        query.g().f();

        SessionRealm sessionRealm;
        for (Session studentSession : sessionList) {
            sessionRealm = mRealm.createObject(SessionRealm.class);
            sessionRealm.setSessionNo(studentSession.getSessionNo());
            sessionRealm.setSessionName(studentSession.getSessionName());
            sessionRealm.setExamType(assessmentType.toString());
            sessionRealm.setPreviousStatus(studentSession.getPreviousStatus());
            sessionRealm.setSemesterName(studentSession.getSemesterName());
            sessionRealm.setSemesterNo(studentSession.getSemesterNo());
        }
        mRealm.F();
    }

}
