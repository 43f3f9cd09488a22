/*
 * Plain data model for a paged response of image records. A status code and message surround a
 * DataBean, which holds paging counters and a list of ListBean entries, one per image. All fields
 * are public and also have matching getters and setters. Nothing validates them, so any field may
 * be zero or null. The toString methods nest, so printing the outer object prints the page and
 * every entry.
 */
package flc.ast.model;

import java.util.List;

/**
 * Fields stay null or zero until assigned, and no rule ties code, data and message together.
 */
public class CategoryBean {

    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not. A null data prints as data=null;
        // otherwise DataBean.toString is spliced in. For example, code 0, no data and message "ok"
        // print as CategoryBean{code=0, data=null, message='ok'}.
        return "CategoryBean{" +
                "code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Holds one page. current, counts and pageTotal are independent ints, so nothing keeps current
     * within pageTotal or counts equal to the list size.
     */
    public static class DataBean {

        public int current;
        public int counts;
        public int pageTotal;
        /**
         * Stays null when never set, so callers iterating it must check first.
         */
        public List<ListBean> list;

        public int getCounts() {
            return counts;
        }

        public int getCurrent() {
            return current;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        @Override
        public String toString() {
            // The list is printed through List.toString, which calls each ListBean's toString and
            // gives [ListBean{...}, ListBean{...}].
            return "DataBean{" +
                    "current=" + current +
                    ", counts=" + counts +
                    ", pageTotal=" + pageTotal +
                    ", list=" + list +
                    '}';
        }

        /**
         * Holds one image record: an id, a set id, a source URL string, a description, an index,
         * two dates and two tag ids. The dates are kept as plain strings and are never parsed.
         */
        public static class ListBean {

            public int id;
            public int image_set_id;
            public String image_source_url;
            public String image_description;
            public int image_index;
            public String update_date;
            public String create_date;
            public int tag_id;
            public int tag_join_id;

            /**
             * Accessor names keep the underscores of the fields, as in getImage_source_url, so
             * property lookups must use these exact names.
             */
            public String getCreate_date() {
                return create_date;
            }

            public int getId() {
                return id;
            }

            public String getImage_description() {
                return image_description;
            }

            public int getImage_index() {
                return image_index;
            }

            public int getImage_set_id() {
                return image_set_id;
            }

            public String getImage_source_url() {
                return image_source_url;
            }

            public int getTag_id() {
                return tag_id;
            }

            public int getTag_join_id() {
                return tag_join_id;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage_description(String image_description) {
                this.image_description = image_description;
            }

            public void setImage_index(int image_index) {
                this.image_index = image_index;
            }

            public void setImage_set_id(int image_set_id) {
                this.image_set_id = image_set_id;
            }

            public void setImage_source_url(String image_source_url) {
                this.image_source_url = image_source_url;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setTag_join_id(int tag_join_id) {
                this.tag_join_id = tag_join_id;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            @Override
            public String toString() {
                // A null String still concatenates as null inside the quotes. For example, id 7
                // with no description prints ListBean{id=7, ..., image_description='null', ...}.
                return "ListBean{" +
                        "id=" + id +
                        ", image_set_id=" + image_set_id +
                        ", image_source_url='" + image_source_url + '\'' +
                        ", image_description='" + image_description + '\'' +
                        ", image_index=" + image_index +
                        ", update_date='" + update_date + '\'' +
                        ", create_date='" + create_date + '\'' +
                        ", tag_id=" + tag_id +
                        ", tag_join_id=" + tag_join_id +
                        '}';
            }
        }
    }
}
