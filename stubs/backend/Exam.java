// Stand-in for the app's backend: test papers (the exam host). Papers are scored here from the
// answers stored in the seed, never from what the app sends.
package backend;

import backend.State.Paper;
import backend.State.PaperRecord;
import backend.State.Question;
import backend.State.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.StandInServer.*;

class Exam {

    /** A question that takes an answer, with its section (the section gives its score). */
    private static class Item {
        final Section section;
        final Question question;
        Item(Section section, Question question) { this.section = section; this.question = question; }
    }

    static void register(Map<String, Route> t, State s) {
        t.put("app/exam/course/paper/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (long id : Shop.ids(q.s("paperIds"))) {
                Paper p = State.find(s.papers, id);
                if (p == null) continue;
                Map<String, Object> row = paper(p);
                PaperRecord r = latest(s, q.l("userId"), p.id);
                row.put("paperRecordStatus", r == null ? 1 : 0);
                if (r != null) {
                    List<Item> items = items(p);
                    int right = 0;
                    for (Item i : items) if (grade(i.question, r.answers.get(i.question.id)) == 0) right++;
                    row.put("paperRecordId", r.id);
                    row.put("paperRecordCorrectRate", Math.round(right * 100.0 / items.size()) + "%");
                    row.put("paperRecordHandOverTime", r.addTime);
                }
                rows.add(row);
            }
            return rows;
        });
        t.put("app/exam/toExamPaper", q -> {
            Paper p = State.find(s.papers, q.l("paperId"));
            check(p != null, "试卷不存在");
            check(p.testNumber != 1 || latest(s, q.l("cusId"), p.id) == null, "该作业只能提交一次");
            return paperBean(s, p, null);
        });
        t.put("app/exam/addPaperRecord", q -> {
            State.User u = me(s, q, "paperRecord.cusId");
            Paper p = State.find(s.papers, q.l("paperRecord.epId"));
            check(p != null, "试卷不存在");
            check(p.testNumber != 1 || latest(s, u.id, p.id) == null, "该作业只能提交一次");
            PaperRecord r = new PaperRecord();
            r.id = State.nextId(s.paperRecords);
            r.userId = u.id;
            r.paperId = p.id;
            r.subjectId = p.subjectId;
            r.testTime = Math.max(0, q.i("paperRecord.testTime"));
            r.addTime = State.now();
            for (int i = 0; q.p.containsKey("record[" + i + "].qstIdsLite"); i++)
                r.answers.put(q.l("record[" + i + "].qstIdsLite"), q.s("record[" + i + "].userAnswer"));
            s.paperRecords.add(r);
            s.award(u, "完成作业", "完成课后作业");
            return (int) r.id;
        });
        t.put("app/exam/toExamPaperRecord", q -> {
            PaperRecord r = record(s, q.l("id"), q.l("cusId"));
            return paperBean(s, State.find(s.papers, r.paperId), r);
        });
        t.put("app/exam/getExamPaperReport", q -> {
            PaperRecord r = record(s, q.l("id"), q.l("cusId"));
            Paper p = State.find(s.papers, r.paperId);
            List<Object> rows = new ArrayList<>();
            int right = 0;
            for (Item i : items(p)) {
                int status = grade(i.question, r.answers.get(i.question.id));
                if (status == 0) right++;
                rows.add(map("qstId", i.question.id, "qstType", i.question.type, "questionStatus", status));
            }
            Map<String, Object> report = paper(p);
            report.putAll(map("id", r.id, "paperRecordId", r.id, "paperName", p.name, "addTime", r.addTime, "correctNum", right,
                    "qstCount", rows.size(), "accuracy", rows.isEmpty() ? 0 : (float) right / rows.size(), "testTime", r.testTime,
                    "score", score(s, r)));
            return map("paperRecord", report, "queryPaperReport", rows);
        });
        t.put("app/exam/queryPointAndQuestionRecordListByCusId", q -> {
            PaperRecord r = record(s, q.l("paperRecordId"), q.l("cusId"));
            Map<Long, int[]> counts = new LinkedHashMap<>();
            for (Item i : items(State.find(s.papers, r.paperId))) {
                int[] c = counts.computeIfAbsent(i.question.pointId, k -> new int[2]);
                c[0]++;
                if (grade(i.question, r.answers.get(i.question.id)) == 0) c[1]++;
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, int[]> e : counts.entrySet()) {
                State.Point point = State.find(s.points, e.getKey());
                rows.add(map("id", e.getKey(), "name", point == null ? "其他" : point.name, "qstCount", e.getValue()[0],
                        "cusRightQstNum", e.getValue()[1]));
            }
            return rows;
        });
        t.put("app/exam/addQuestErrorCheck", q -> {
            check(!q.s("content").isEmpty(), "请输入内容");
            State.ErrorReport e = new State.ErrorReport();
            e.id = State.nextId(s.errorReports);
            e.paperId = q.l("paperId");
            e.qstId = q.l("qstId");
            e.content = q.s("content");
            e.addTime = State.now();
            s.errorReports.add(e);
            return "提交成功";
        });
        t.put("app/exam/addnote", q -> {
            State.User u = me(s, q, "cusId");
            check(!q.s("noteContent").isEmpty(), "请输入内容");
            State.Note n = note(s, u.id, q.l("qstId"));
            if (n == null) {
                n = new State.Note();
                n.id = State.nextId(s.notes);
                n.userId = u.id;
                n.qstId = q.l("qstId");
                s.notes.add(n);
            }
            n.subjectId = q.l("subId");
            n.content = q.s("noteContent");
            return "保存成功";
        });
    }

    /** The paper's score for a record: the section score of every question answered right. */
    static int score(State s, PaperRecord r) {
        int score = 0;
        for (Item i : items(State.find(s.papers, r.paperId)))
            if (grade(i.question, r.answers.get(i.question.id)) == 0) score += i.section.score;
        return score;
    }

    /** 0 right, 1 wrong or blank, 2 not graded (essay). */
    static int grade(Question q, String answer) {
        if (q.type == 6) return 2;
        if (answer == null || answer.trim().isEmpty()) return 1;
        switch (q.type) {
            case 2:
                return new HashSet<>(Arrays.asList(answer.replace(" ", "").toUpperCase().split(",")))
                        .equals(new HashSet<>(Arrays.asList(q.answer.split(",")))) ? 0 : 1;
            case 7:
                String[] blanks = answer.split(",", -1);
                for (int k = 0; k < q.fills.size(); k++)
                    if (k >= blanks.length || !Arrays.asList(q.fills.get(k).split(",")).contains(blanks[k].trim())) return 1;
                return 0;
            default:
                return answer.trim().equalsIgnoreCase(q.answer) ? 0 : 1;
        }
    }

    private static List<Item> items(Paper p) {
        List<Item> items = new ArrayList<>();
        for (Section sec : p.sections)
            for (Question q : sec.questions)
                if (q.type == 4) for (Question sub : q.subs) items.add(new Item(sec, sub));
                else items.add(new Item(sec, q));
        return items;
    }

    private static PaperRecord latest(State s, long userId, long paperId) {
        PaperRecord latest = null;
        for (PaperRecord r : s.paperRecords) if (r.userId == userId && r.paperId == paperId) latest = r;
        return latest;
    }

    private static PaperRecord record(State s, long id, long userId) {
        PaperRecord r = State.find(s.paperRecords, id);
        check(r != null && r.userId == userId, "记录不存在");
        return r;
    }

    private static State.Note note(State s, long userId, long qstId) {
        for (State.Note n : s.notes) if (n.userId == userId && n.qstId == qstId) return n;
        return null;
    }

    private static Map<String, Object> paper(Paper p) {
        return map("id", p.id, "name", p.name, "subjectId", p.subjectId, "replyTime", p.replyTime, "qstCount", items(p).size(),
                "type", p.type, "testNumber", p.testNumber, "author", p.author, "info", p.info, "addTime", p.addTime,
                "paperRecordStatus", 1, "status", 1);
    }

    /** A paper to take (record null: no answers in it) or to review against a record. */
    private static Map<String, Object> paperBean(State s, Paper p, PaperRecord r) {
        List<Object> sections = new ArrayList<>(), errors = new ArrayList<>();
        for (Section sec : p.sections) {
            List<Object> plain = new ArrayList<>(), materials = new ArrayList<>();
            for (Question q : sec.questions) {
                if (q.type != 4) {
                    plain.add(question(s, p, sec, q, r, errors));
                    continue;
                }
                List<Object> subs = new ArrayList<>();
                for (Question sub : q.subs) subs.add(question(s, p, sec, sub, r, errors));
                Map<String, Object> m = question(s, p, sec, q, null, null);
                m.put("complexId", q.id);
                m.put("complexContent", q.content);
                m.put("queryQstMiddleList", subs);
                materials.add(m);
            }
            sections.add(map("id", sec.id, "name", sec.name, "type", sec.type, "score", sec.score, "sort", sections.size() + 1,
                    "num", sec.questions.size(), "qstMiddleList", plain, "complexList", materials));
        }
        return map("paper", paper(p), "paperMiddleList", sections, "paperRecordId", r == null ? 0 : r.id, "paperType", p.type,
                "errorQuestionList", errors);
    }

    private static Map<String, Object> question(State s, Paper p, Section sec, Question q, PaperRecord r, List<Object> errors) {
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < q.options.size(); i++) {
            String order = String.valueOf((char) ('A' + i));
            options.add(map("optOrder", order, "optContent", q.options.get(i), "qstType", q.type,
                    "optAnswer", r != null && q.answer != null && q.answer.contains(order) ? order : ""));
        }
        List<String> fills = new ArrayList<>();
        for (String f : q.fills) fills.add(r == null ? "" : f);
        Map<String, Object> m = map("id", q.id, "paperId", p.id, "qstId", q.id, "qstType", q.type, "questionType", q.type,
                "paperMiddleId", sec.id, "pointId", q.pointId, "sort", q.id, "score", sec.score, "level", q.level,
                "qstContent", q.content, "options", options, "fillList", fills, "extendContentType", q.extendContentType,
                "contentAddress", q.contentAddress, "isAsr", "");
        if (r == null || q.type == 4) return m;
        String answer = r.answers.containsKey(q.id) ? r.answers.get(q.id) : "";
        List<String> userFills = new ArrayList<>(Arrays.asList(answer.split(",", -1)));
        while (userFills.size() < q.fills.size()) userFills.add("");
        int status = grade(q, answer);
        State.Note note = note(s, r.userId, q.id);
        m.putAll(map("isAsr", q.type == 7 ? String.join(",", q.fills) : q.answer, "userAnswer", answer,
                "userFillList", userFills.subList(0, Math.max(q.fills.size(), 0)), "qstRecordstatus", status, "questionStatus", status,
                "qstAnalyze", q.analyze, "noteContent", note == null ? "" : note.content));
        if (status == 1) errors.add(m);
        return m;
    }
}
