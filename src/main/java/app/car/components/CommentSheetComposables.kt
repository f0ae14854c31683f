/*
 * Builds a bottom sheet body that shows a long, fixed policy text in a LazyColumn with a capped
 * height. renderContent creates the LazyColumn, and populateList adds a single item to it. That
 * item's content is the policy lambda, obtained through getPolicyTextLambda, which calls
 * renderPolicyText. Both lambdas live in private fields that are created once, and
 * getCommentSheetContent exposes the outer one so callers can show the whole sheet body as one
 * composable.
 */
package app.car.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

object CommentSheetComposables {
    
    private val commentSheetContent: @Composable () -> Unit = {
        CommentSheetContent.renderContent()
    }
    
    /**
     * Adapts renderPolicyText to the LazyItemScope receiver form that LazyListScope.item expects
     * for its content.
     */
    private val policyTextLambda: @Composable LazyItemScope.() -> Unit = {
        CommentSheetPolicyText.renderPolicyText(this)
    }
    
    object CommentSheetContent {
        @Composable
        fun renderContent() {
            // The height is capped at whatever calculateMaxBottomSheetHeight returns for 0.8f. The
            // LazyColumn scrolls its content within that cap, so the long text can sit in a sheet
            // of limited height.
            LazyColumn(
                modifier = Modifier.heightIn(max = calculateMaxBottomSheetHeight(percentage = 0.8f))
            ) {
                CommentSheetListContent.populateList(this)
            }
        }

        object CommentSheetListContent {
            /**
             * Runs inside the LazyColumn's list builder rather than in composition, so it is a
             * plain function. It only declares items, and Compose composes them later as they come
             * into view.
             */
            fun populateList(lazyListScope: LazyListScope) {
                with(lazyListScope) {
                    // Exactly one item is added, so the whole policy text is composed as one list
                    // entry rather than one entry per bullet. The item has no key and no content
                    // type.
                    item(content = CommentSheetComposables.getPolicyTextLambda())
                }
            }
        }
    }
    
    object CommentSheetPolicyText {
        /**
         * Emits a Spacer and then a Text into the item slot. The font size comes from the
         * text_size_15 dimension, whose Dp number is reused as sp.
         */
        @Composable
        fun renderPolicyText(lazyItemScope: LazyItemScope) {
            with(lazyItemScope) {
                // Puts 15.dp of space above the text inside the same item, so the gap scrolls
                // together with the text.
                Spacer(Modifier.height(15.dp))

                // The text is hard-coded rather than read from string resources, unlike the
                // delivery card header and footer. It is one string joined from literals and holds
                // twelve bullets, each starting with "- ", with the first eleven ending in "\n".
                // The pieces are joined directly, so the spaces at the end or start of each piece
                // are what separate words; removing one would merge two words.
                Text(
                    text = "- Sadece, ilgili mal veya hizmeti satın alan kullanıcılar tarafından, ilgili mal veya " +
                            "hizmetin satıcısı/sağlayıcısı hakkında değerlendirme yapılmasına izin verilir. Bu " +
                            "kapsamda satıcı/sağlayıcı olmayıp, aracı konumda olması nedeniyle Rotaport hakkında " +
                            "olumlu/olumsuz değerlendirme yapılmasına imkan tanınmamaktadır. Rotaport.example'un " +
                            "hizmetleriyle ilgili sorunlar, Rotaport Çağrı Merkezi ekiplerine yönlendirilecektir.\n" +

                            "- Türkçe yerine yabancı dilde yapılmış yorumlar otomatik yöntemlerle veya 3. Kişi " +
                            "servisler aracılığıyla Türkçe'ye çevrilebilir. Bu durumda Rotaport.example ve/veya 3. Kişi" +
                            " çeviri servisleri; çeviri içeriğiyle alakalı doğruluk ve güvenilirlikle ilgili tüm " +
                            "taahhütler, pazarlanabilirlik, belirli bir amaca uygunluk ve ihlal durumunun " +
                            "olmamasına ilişkin tüm gizli taahhütler de dahil olmak üzere çevirilerle ilgili açık " +
                            "veya gizli tüm taahhütleri reddeder.\n" +

                            "- Yayınlanacak yorumların diğer kullanıcıların daha iyi bir seçim yapmasına yardımcı " +
                            "olacak ayrıntılı yorumlar olması gerekir. Kişisel veri içeren, siyasi, ahlaki veya " +
                            "dini anlatımların yer aldığı yorumlar " +
                            "yayınlanmaz.\n" +

                            "- Değerlendirme yapılan mal veya hizmet ile ilgili yaşanan tüketici mağduriyetinin " +
                            "satıcı veya sağlayıcı tarafından giderildiğinin tüketici ya da satıcı veya sağlayıcı " +
                            "tarafından bildirilmesi halinde bu durum, gerekli doğrulama yapıldıktan sonra ilk " +
                            "değerlendirmeyle aynı yerde gecikmeksizin yayınlanır.\n" +

                            "- Yapılan yorumların genel okuyucu kitlesine uygun olması gerekir. Argo, müstehcenlik," +
                            " hakaret, nefret söylemleri, istenmeyen ve sahte içerik, " +
                            "hayvan zulmü, ayrımcı görüşler, tehditler, cinsel içerikli ifadeler, şiddet ve yasa " +
                            "dışı faaliyetler içeren, kışkırtıcı veya alaycı olan, haksız rekabet içeren, kişisel " +
                            "verileri ihlal eden, bir başkasını taklit etme hukuka aykırı bir olguyu teşvik eden," +
                            " farklı site veya platformlara yönlendirme yapılan, link, reklam paylaşılan, fikri " +
                            "mülkiyet haklarını ihlal eden yorumlar " +
                            "yayınlanmaz.\n" +

                            "- Sağlık beyanı içeren (İnsan sağlığına doğrudan veya dolaylı olarak faydalı olduğunu" +
                            " yahut hastalıklara veya belirtilerine karşı etkili olduğunu, koruduğunu, tedavi " +
                            "ettiğini belirten, ileri süren veya ima eden tüm ifadeler) değerlendirmeler " +
                            "yayınlanmaz.\n" +

                            "- Yapılan yorumlarda ifade edilen düşünceler Rotaport.example kullanıcılarına ait olup," +
                            " Rotaport.example'a ait değildir. Rotaport.example herhangi bir " +
                            "yorum için sorumluluk veya yükümlülük kabul etmez. Rotaport.example (kanıtlamaya gerek " +
                            "olmaksızın) bir dağıtımcıdır ve bu " +
                            "değerlendirme ve yanıtların yayımcısı değildir. Söz konusu değerlendirmelerin hukuka " +
                            "aykırı olmasına rağmen yayınlanmış olması, sorumluluğun " +
                            "rotaport.example' da olduğu sonucunu doğurmayacaktır. Her halükarda kullanıcılar," +
                            " kendi hesapları üzerinden gerçekleştirilen tüm faaliyetlerden sorumludur.\n" +

                            "- Kural olarak yorum yapan kişilerin isimleri diğer kullanıcılarla paylaşılmaz," +
                            " tüm yorumlar anonim şekilde yayınlanır. Ancak yorum yapacak kullanıcı, kendi " +
                            "tercihine göre ad ve soyadı bilgisinin herkese açık şekilde görünmesini sağlayabilir." +
                            " Bu durumda " +
                            "aydınlatma metni doğrultusunda kişisel veriler işlenir ve ilgili kişinin hakları " +
                            "saklıdır.\n" +

                            "- Yorum yapacak kullanıcıların genel değerlendirme puanı vermesi zorunludur.\n" +

                            "- Mevzuata veya yukarıda belirtilen kriterlere aykırı olduğu tespit edilen yorumlar " +
                            "platformda yayınlanmaz. Bu kriterlere uygun değerlendirmeler ise Kullanıcı tarafından" +
                            " kaldırılması talep edilmediği sürece Ticari Reklam ve Haksız Ticari Uygulamalar " +
                            "Yönetmeliği gereği en az bir yıl süre ile olumlu/olumsuz olmasına bakılmaksızın " +
                            "yayınlanır.\n" +

                            "- Değerlendirmeler varsayılan olarak değerlendirme tarihine ve bunlarla kısıtlı " +
                            "kalmamak üzere kullanılan dil, metin içeren değerlendirmeler ve anonim olmayan" +
                            " değerlendirmeler dahil en " +
                            "alakalı değerlendirmelerin görüntülenmesine yönelik kriterlere göre sıralanır. İlave " +
                            "sıralama seçenekleri de mevcut olabilir (gezgin türüne ve puana göre vb.).\n" +

                            "- Rotaport.example' un; belirtilen kriterlere aykırı olduğu tespit edilen yorumları yayına" +
                            " almama, silme, değiştirme veya bu yorumlar ile ilgili yetkili mercilere şikâyette " +
                            "bulunma hakkı saklıdır.",

                    modifier = Modifier.padding(horizontal = 15.dp),
                    fontSize = dimensionResource(R.dimen.text_size_15).value.sp
                )
            }
        }
    }
    
    /**
     * Returns the same stored lambda each time, so callers get the whole sheet body, list and
     * text, as one no-argument composable.
     */
    fun getCommentSheetContent() = commentSheetContent
    
    /**
     * Used by populateList to get the item content. It returns the stored lambda rather than
     * building a new one on each call.
     */
    fun getPolicyTextLambda(): @Composable LazyItemScope.() -> Unit {
        return policyTextLambda
    }
}
