package app.data

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.ixritro.mathbraingame.R

import d1.e1_2
import d1.f0_2

/**
 * Adapter hiển thị danh sách mức độ.
 *
 * Trách nhiệm:
 * * Inflate layout `R.layout.level_item` cho mỗi vị trí.
 * * Bind dữ liệu mức độ (số thứ tự, trạng thái khoá) từ [PuzzleDataLoader.items].
 * * Gắn [LevelClickListener] để xử lý sự kiện nhấn khi click vào item.
 *
 * @param context              [Context] không được lưu lại.
 * @param navigateToNextScreen Đối tượng [LevelActivityHolder] được giữ lại trong adapter.
 */
class LevelAdapter(context: Context, val navigateToNextScreen: LevelActivityHolder) : f0_2() {

    /**
     * Bind dữ liệu cho item đang hiển thị tại vị trí [position].
     */
    @SuppressLint("SetTextI18n")
    override fun c(holder: e1_2, position: Int) {
        // d() always returns a LevelViewHolder, so this cast holds.
        holder as LevelViewHolder
        try {
            var levelitem = holder.a.findViewById<View>(R.id.levelitem) as RelativeLayout
            var button = holder.a.findViewById<Button>(R.id.button_num)
            // Cells are square and a fifth of defaultHeight; for example, 1000 gives 200×200 for
            // both the item and the button.
            var w = (PuzzleDataLoader.defaultHeight) / 5
            levelitem.layoutParams.width = w
            levelitem.layoutParams.height = w
            button.layoutParams.width = w
            button.layoutParams.height = w
            // Labels are 1-based, so position 0 shows "1".
            button.text = "" + (position + 1)
            // lockState 0 means unlocked at full opacity; any other value dims the button to 0.3.
            if (PuzzleDataLoader.items[position].lockState == 0) {
                button.alpha = 1.0f
            } else {
                button.alpha = 0.3f
            }
            button.setOnClickListener(LevelClickListener(position, holder.adapter))
        } catch (ex: Exception) {
        }
    }

    /**
     * Tạo [LevelViewHolder] mới bằng cách inflate layout `level_item.xml`.
     */
    override fun d(parent: RecyclerView): e1_2 {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val contactView = inflater.inflate(R.layout.level_item, parent, false)
        return LevelViewHolder(this, contactView)
    }

    /**
     * Trả về tổng số mức độ.
     */
    override fun a(): Int {
        // There is one row per entry in items, so positions map straight to items indices.
        return PuzzleDataLoader.items.size
    }
}
