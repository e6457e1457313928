package ads.model2;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the banner answer of the app's ad server: categories of won items, each item with
 * its price, win-notice URL (name) and the banner's HTML (tag).
 */
public class CategoryResponse {
    private String description;
    private List<Category> categories = new ArrayList<>();

    public String getDescription() {
        return description;
    }

    public List<Category> getCategories() {
        return categories != null ? categories : new ArrayList<>();
    }

    public static class Category {
        private List<CategoryItem> items = new ArrayList<>();

        public List<CategoryItem> getItems() {
            return items != null ? items : new ArrayList<>();
        }
    }

    public static class CategoryItem {
        private Double price;
        private String name;
        private String tag;

        public Double getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }
    }
}
