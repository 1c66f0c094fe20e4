/*
 * Describes a course package response. The envelope from BaseBean wraps an EntityBean with the
 * package's prices and discount, plus a list of rows that each wrap a course. That course is its
 * own static nested class, separate from model.bean.CourseBean, with a smaller field set and with
 * each teacher wrapped one level deeper in CourseTeacherListBeanX. Reaching a teacher from a
 * package row therefore goes entity, coursePackageList, course, courseTeacherList, teacher.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

/**
 * 课程包 detail, read by its own Retrofit call. entity is the package; each entry of its
 * coursePackageList wraps one course of the package.
 */
public class CoursePackageBean extends BaseBean<CoursePackageBean.EntityBean> {

    /**
     * Static nested, so it can be instantiated without an enclosing CoursePackageBean instance.
     */
    public static class EntityBean {

        private long id;
        private String name;
        private String title;
        private String logo;
        private boolean isok;
        private float sourceprice;
        private float currentprice;
        /**
         * 折扣, e.g. 8.5.
         */
        private float discount;
        private List<CoursePackageListBean> coursePackageList;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        /**
         * The getter is named isIsok here, unlike isOk on the top-level CourseBean.
         */
        public boolean isIsok() {
            return isok;
        }

        public float getSourceprice() {
            return sourceprice;
        }

        public float getCurrentprice() {
            return currentprice;
        }

        public float getDiscount() {
            return discount;
        }

        public List<CoursePackageListBean> getCoursePackageList() {
            return coursePackageList;
        }

        /**
         * One package row; it carries nothing but the wrapped course.
         */
        public static class CoursePackageListBean {

            private CourseBean course;

            public CourseBean getCourse() {
                return course;
            }

            /**
             * Shadows the top-level CourseBean inside CoursePackageListBean. There the simple name
             * CourseBean, including the type of the course field, means this nested class, so the
             * top-level one would need its full name.
             */
            public static class CourseBean {

                private long id;
                private String name;
                private String title;
                private String logo;
                private String sellType;
                private boolean isok;
                private String applySatus;
                private int applyPeopleNumber;
                private String applyExplain;
                private float currentprice;
                /**
                 * TypeBean here is the top-level bean of the same package, since no nested
                 * TypeBean is declared.
                 */
                private TypeBean label;
                private List<CourseTeacherListBeanX> courseTeacherList;

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }

                public String getLogo() {
                    return logo;
                }

                public String getSellType() {
                    return sellType;
                }

                public boolean isIsok() {
                    return isok;
                }

                public String getApplySatus() {
                    return applySatus;
                }

                public int getApplyPeopleNumber() {
                    return applyPeopleNumber;
                }

                public String getApplyExplain() {
                    return applyExplain;
                }

                public float getCurrentprice() {
                    return currentprice;
                }

                public TypeBean getLabel() {
                    return label;
                }

                public List<CourseTeacherListBeanX> getCourseTeacherList() {
                    return courseTeacherList;
                }

                /**
                 * Each teacher entry is an object that holds a teacher, so the list is read
                 * through getTeacher().
                 */
                public static class CourseTeacherListBeanX {

                    private TeacherBean teacher;

                    public TeacherBean getTeacher() {
                        return teacher;
                    }
                }
            }
        }
    }
}
