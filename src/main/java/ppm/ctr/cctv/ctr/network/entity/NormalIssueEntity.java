/*
 * Response holding a two-level list of common questions. parent lists the categories, each with an
 * order number pxxh and a name wtmc, and child is a list of lists of ChildBean question texts.
 * Nothing in the class links the two lists. In the sample there is one inner child list per parent
 * entry, in the same order, so code that pairs them by index depends on both lists having the same
 * length. All members are plain accessors with no checks.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class NormalIssueEntity {

    /**
     * child : [[{"wtnr":"工具问题"},{"wtnr":"提高工作效率"},{"wtnr":"业务培训"},{"wtnr":"工作表现"},{"wtnr":"制度流程"},{"wtnr":"团队协作"},{"wtnr":"在线培训"},{"wtnr":"绩效管理"},{"wtnr":"沟通问题"},{"wtnr":"其他工作环境问题"},{"wtnr":"个人情绪管理"}],[{"wtnr":"如何正确填写疫苗接种信息"},{"wtnr":"疫苗异常记录如何处理"},{"wtnr":"疫苗接种不在分级诊疗范围内"},{"wtnr":"独立视频怎么录"},{"wtnr":"如何提高COVID-19疫苗接种数据的质量？"},{"wtnr":"0-5岁聊补贴"},{"wtnr":"接种前应做好以下准备"},{"wtnr":"手机号录入问题"},{"wtnr":"疫苗接种知识"},{"wtnr":"小程序规范接种操作功能"},{"wtnr":"注册入口走丢"},{"wtnr":"工作好帮手"},{"wtnr":"怎么取消儿童建档信息"},{"wtnr":"普通业务申请流程"},{"wtnr":"扫码后图片无法上传"},{"wtnr":"各地区国家免疫规划信息管理系统"},{"wtnr":"知乎网"},{"wtnr":"公众号"},{"wtnr":"官方网站"},{"wtnr":"什么人群不宜接种疫苗 受种者为对疫苗成份过敏者"},{"wtnr":"受种者暂时患病者不能接种疫苗"},{"wtnr":"疫苗说明书中提到的注意事项"},{"wtnr":"专用冷藏柜"},{"wtnr":"填报管理"},{"wtnr":"接种服务管理"},{"wtnr":"接种准备流程"},{"wtnr":"接种实施流程"},{"wtnr":"告知与询问"},{"wtnr":"提高数据上报质量的建议"},{"wtnr":"接种前检查注意问题"},{"wtnr":"七个自查"},{"wtnr":"历史补录"},{"wtnr":"可以上传什么形式的照片"},{"wtnr":"导入方法"}],[{"wtnr":"为什么不是医生账号"},{"wtnr":"人员是后台添加还是APP自动通过？"},{"wtnr":"编辑完后为何审核不通过"},{"wtnr":"正确填写疫苗接种信息"},{"wtnr":"疫苗批次多批次的情况"},{"wtnr":"订单疫苗、自费疫苗哪个不用填，批号填不填？"},{"wtnr":"2岁以内儿童批量导入是批量激活吗"},{"wtnr":"接种前还有什么事要确认吗"},{"wtnr":"11和55？"},{"wtnr":"新老接种平台手工登记"},{"wtnr":"市县账户想修改区县名称"},{"wtnr":"微信公众号升级"},{"wtnr":"应种异常怎么处理"},{"wtnr":"多苗同上如何记录"},{"wtnr":"数据增删怎么办"},{"wtnr":"同名的怎么区分"},{"wtnr":"周边的人家长不配合怎么办"},{"wtnr":"管理平台如何使用"},{"wtnr":"儿童不在本地"},{"wtnr":"半人群5元没"},{"wtnr":"身份证账号超出限制"},{"wtnr":"国家卫生管理信息系统登录问题"},{"wtnr":"公费问题"},{"wtnr":"成人补录问题"},{"wtnr":"疫苗有哪些通道？"},{"wtnr":"特殊人群疫苗补录"},{"wtnr":"如何退款"},{"wtnr":"小孩子为什么没有被申请 一直在上一张"},{"wtnr":"二阳的如何申请"},{"wtnr":"全国哪个地方的老人能够申请多少补贴？"},{"wtnr":"第一次接种人员要添加身份证吗？"},{"wtnr":"他儿子十几岁成人了还能轮到吗？"},{"wtnr":"查询不到本人的挂号信息"},{"wtnr":"新生儿成立建档卡"},{"wtnr":"新生儿出生后多久适合接种乙肝疫苗？"},{"wtnr":"我们自己接种过的，可以拉到手工接种这边作为参考录入吗"},{"wtnr":"疫苗可以拍照吗？"},{"wtnr":"孕产妇可以打新冠疫苗吗？"},{"wtnr":"手工登记针对于所有人群包括以前没有录入APP的人群都能上报吗？"},{"wtnr":"外县可以打到省内吗？"},{"wtnr":"重名的怎么办"},{"wtnr":"动物咬伤能补贴"},{"wtnr":"外伤问题"},{"wtnr":"疫情防控"},{"wtnr":"先登记的机构才能打疫苗吗？"},{"wtnr":"0岁可以打流感疫苗吗，甲级乙级可以吗，怀孕了可以注射吗，流感疫苗真的未线上登记可以吗，儿童可以打流感疫苗吗"},{"wtnr":"接种率属性数值点不了怎么办"},{"wtnr":"家里有多宝如何建档"},{"wtnr":"化工员工能补贴吗"},{"wtnr":"流行性感冒疫苗未线上登记？"},{"wtnr":"接种率统计"},{"wtnr":"一个手机号可以建档几个孩子"},{"wtnr":"宝宝接种后可以吃小袋零食吗？"},{"wtnr":"口蹄疫"},{"wtnr":"新生儿建档"},{"wtnr":"山西中小学"},{"wtnr":"多余的人如何普查"},{"wtnr":"如何获取通行码"},{"wtnr":"盐城"},{"wtnr":"接了疫苗随行人员预警怎么解除"},{"wtnr":"离线登记如何上报"},{"wtnr":"预检单有了，预约人员在哪"}],[{"wtnr":"APP如何使用？"},{"wtnr":"汛期返校的学生应如何补？"},{"wtnr":"应该如何录入才能生成对应疫苗？"},{"wtnr":"班级里丢失的档案怎么办？"},{"wtnr":"儿童接种信息如何录入？"},{"wtnr":"针对青岛市如何修改独立平台名称"},{"wtnr":"麻腮风同时接种两针"},{"wtnr":"新生儿档案丢失怎么办"},{"wtnr":"怎么针对儿童独立出一份独立的疫苗 多苗同上 是针对预防接种的 而不是临床检查"},{"wtnr":"一人建档 多人家庭实问题"},{"wtnr":"儿童如何进行接种"},{"wtnr":"如何修改错误信息"},{"wtnr":"国家地区接种平台网址"},{"wtnr":"身份证重复冲突"},{"wtnr":"小孩生病不能打疫苗"},{"wtnr":"孕妇问题补贴"},{"wtnr":"各地联系方式"},{"wtnr":"电子档案如何查询"},{"wtnr":"成人如何录入"},{"wtnr":"如何打开青岛独立接种"},{"wtnr":"接种平台里的权限"},{"wtnr":"第一次登录密码是多少"},{"wtnr":"如何成立建档卡"},{"wtnr":"儿童怎么成立建档卡"},{"wtnr":"成人建档卡"},{"wtnr":"补录时如何按批查询"},{"wtnr":"补录时如何做到不唯一批次号"},{"wtnr":"超出18级还有补贴吗"},{"wtnr":"犬咬伤"}]]
     * code : 0
     * message : success
     * parent : [{"pxxh":0,"wtmc":"美团问题"},{"pxxh":1,"wtmc":"个人问题"},{"pxxh":2,"wtmc":"接种管理"},{"pxxh":3,"wtmc":"系统操作"}]
     */
    private String code;
    private String message;
    /**
     * The outer index selects a category and the inner index selects a question within it. Both
     * levels are null until they are set.
     */
    private List<List<ChildBean>> child;
    private List<ParentBean> parent;

    /**
     * Returns the stored nested list itself, so changes made through it are seen by every other
     * holder of this entity.
     */
    public List<List<ChildBean>> getChild() {
        return child;
    }

    public void setChild(List<List<ChildBean>> child) {
        this.child = child;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ParentBean> getParent() {
        return parent;
    }

    public void setParent(List<ParentBean> parent) {
        this.parent = parent;
    }

    /**
     * Holds only the question text wtnr and no reference back to its category, so its position
     * inside child is the only link to a parent.
     */
    public static class ChildBean {
        /**
         * wtnr : 工具问题
         */
        private String wtnr;
        public String getWtnr() {
            return wtnr;
        }
        public void setWtnr(String wtnr) {
            this.wtnr = wtnr;
        }
    }

    /**
     * One category entry, holding its order number and its display name.
     */
    public static class ParentBean {
        /**
         * pxxh : 0
         * wtmc : 美团问题
         */

        private int pxxh;
        private String wtmc;

        /**
         * pxxh is a primitive int, so a missing value reads as 0, the same as the first category
         * in the sample. Code that sorts or indexes by it cannot tell the two apart.
         */
        public int getPxxh() {
            return pxxh;
        }

        public void setPxxh(int pxxh) {
            this.pxxh = pxxh;
        }

        public String getWtmc() {
            return wtmc;
        }

        public void setWtmc(String wtmc) {
            this.wtmc = wtmc;
        }
    }
}
