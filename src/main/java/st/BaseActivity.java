package st;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain activity base of screens that only pass the lifecycle calls on.
 */
public class BaseActivity extends AppCompatActivity {
}
